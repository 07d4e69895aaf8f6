/*
 * Reads the column named after the property as a byte, and SQL NULL reads as zero.
 */
package com.ralretra.db.struct

import java.sql.ResultSet

import kotlin.reflect.KProperty1

internal object ByteReader : (ResultSet, KProperty1<*, Byte>) -> Byte {
	override fun invoke(res: ResultSet, prop: KProperty1<*, Byte>): Byte {
		return res.getByte(prop.name)
	}
}
