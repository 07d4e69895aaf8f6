/*
 * Parses the text of the column named after the property into a BigInteger, so NULL or non-numeric
 * text throws.
 */
package com.ralretra.db.struct

import java.math.BigInteger
import java.sql.ResultSet

import kotlin.reflect.KProperty1

internal object BigIntegerReader : (ResultSet, KProperty1<*, BigInteger>) -> BigInteger {
	override fun invoke(res: ResultSet, prop: KProperty1<*, BigInteger>): BigInteger {
		return BigInteger(res.getString(prop.name))
	}
}
