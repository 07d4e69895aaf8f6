/*
 * Reads the column named after the property as a boolean, and SQL NULL reads as false.
 */
package com.ralretra.db.struct

import java.sql.ResultSet

import kotlin.reflect.KProperty1

internal object BooleanReader : (ResultSet, KProperty1<*, Boolean>) -> Boolean {
	override fun invoke(res: ResultSet, prop: KProperty1<*, Boolean>): Boolean {
		return res.getBoolean(prop.name)
	}
}
