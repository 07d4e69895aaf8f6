/*
 * Reads the column named after the property as a float, and SQL NULL reads as 0.0.
 */
package com.ralretra.db.struct

import java.sql.ResultSet

import kotlin.reflect.KProperty1

internal object FloatReader : (ResultSet, KProperty1<*, Float>) -> Float {
	override fun invoke(res: ResultSet, prop: KProperty1<*, Float>): Float {
		return res.getFloat(prop.name)
	}
}
