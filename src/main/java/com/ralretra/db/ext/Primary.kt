package com.ralretra.db.ext

/**
 * The column is the table's primary key.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class Primary
