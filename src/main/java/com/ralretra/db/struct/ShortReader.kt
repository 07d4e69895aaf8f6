/*
 * Reads the column named after the property as a short, and SQL NULL reads as zero.
 */
package com.ralretra.db.struct

import java.sql.ResultSet

import kotlin.reflect.KProperty1

internal object ShortReader : (ResultSet, KProperty1<*, Short>) -> Short {
	override fun invoke(res: ResultSet, prop: KProperty1<*, Short>): Short {
		return res.getShort(prop.name)
	}
}
