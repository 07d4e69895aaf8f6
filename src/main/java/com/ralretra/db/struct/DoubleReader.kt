/*
 * Reads the column named after the property as a double, and SQL NULL reads as 0.0.
 */
package com.ralretra.db.struct

import java.sql.ResultSet

import kotlin.reflect.KProperty1

internal object DoubleReader : (ResultSet, KProperty1<*, Double>) -> Double {
	override fun invoke(res: ResultSet, prop: KProperty1<*, Double>): Double {
		return res.getDouble(prop.name)
	}
}
