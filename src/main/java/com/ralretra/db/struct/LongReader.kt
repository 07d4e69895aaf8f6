/*
 * Reads the column named after the property as a long, and SQL NULL reads as zero.
 */
package com.ralretra.db.struct

import java.sql.ResultSet

import kotlin.reflect.KProperty1

internal object LongReader : (ResultSet, KProperty1<*, Long>) -> Long {
	override fun invoke(res: ResultSet, prop: KProperty1<*, Long>): Long {
		return res.getLong(prop.name)
	}
}
