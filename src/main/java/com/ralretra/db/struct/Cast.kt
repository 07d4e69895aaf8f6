package com.ralretra.db.struct

/**
 * Casts a found annotation to the type it was found by; the cast is not checked.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Annotation?.cast() = this as T
