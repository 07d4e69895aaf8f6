package com.ralretra.db.ext

/**
 * The values the SET column allows.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class SetTypes(vararg val types: String)
