/*
 * Pairs a property of E with a value of that property's type R.
 */
package com.ralretra.db.ext

import kotlin.reflect.KProperty1

data class Value<E : Any, R>(val prop: KProperty1<E, R>, val value: R)
