package com.ralretra.db.ext

/**
 * A fixed-length CHAR text column of this length.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class Fixed(val length: Int)
