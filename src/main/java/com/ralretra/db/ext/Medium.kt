package com.ralretra.db.ext

/**
 * A MEDIUMTEXT column, or MEDIUMINT on an Int.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class Medium
