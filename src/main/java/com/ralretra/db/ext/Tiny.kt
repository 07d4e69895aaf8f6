package com.ralretra.db.ext

/**
 * A TINYTEXT column.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class Tiny
