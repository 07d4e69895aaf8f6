package com.ralretra.db.ext

import kotlin.reflect.KClass

/**
 * The enum class whose constants the ENUM column allows.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class EnumType(val clazz: KClass<out Enum<*>>)
