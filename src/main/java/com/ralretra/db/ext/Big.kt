package com.ralretra.db.ext

/**
 * A LONGTEXT column.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class Big
