/*
 * Returns the text of the column named after the property, using JDBC's conversion of the value to
 * a string.
 */
package com.ralretra.db.struct

import java.sql.ResultSet

import kotlin.reflect.KProperty1

internal object StringReader : (ResultSet, KProperty1<*, String>) -> String {
	override fun invoke(res: ResultSet, prop: KProperty1<*, String>): String {
		return res.getString(prop.name)
	}
}
