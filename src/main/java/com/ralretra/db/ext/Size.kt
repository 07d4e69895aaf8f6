package com.ralretra.db.ext

/**
 * Length, and for decimals the places, of the column.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class Size(val length: Int, val places: Int = 0)
