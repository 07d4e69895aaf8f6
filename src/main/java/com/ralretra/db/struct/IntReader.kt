/*
 * Reads the column named after the property as an int, and SQL NULL reads as zero.
 */
package com.ralretra.db.struct

import java.sql.ResultSet

import kotlin.reflect.KProperty1

internal object IntReader : (ResultSet, KProperty1<*, Int>) -> Int {

	override fun invoke(res: ResultSet, prop: KProperty1<*, Int>): Int {
		return res.getInt(prop.name)
	}

}
