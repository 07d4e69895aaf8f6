/*
 * Derives column flags from a property's declared nullability and from its annotations.
 */
package com.ralretra.db.ext

import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.javaField

fun KProperty1<*, *>.isNotNull() = !returnType.isMarkedNullable

fun KProperty1<*, *>.isPrimary() = annotations.any { it is Primary }

fun KProperty1<*, *>.isUnsigned() = annotations.any { it is Unsigned } || javaField?.isAnnotationPresent(Unsigned::class.java) == true
