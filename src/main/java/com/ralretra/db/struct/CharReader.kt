/*
 * Takes the first character of the column named after the property, so NULL or empty text throws.
 */
package com.ralretra.db.struct

import java.sql.ResultSet

import kotlin.reflect.KProperty1

internal object CharReader : (ResultSet, KProperty1<*, Char>) -> Char {
	override fun invoke(res: ResultSet, prop: KProperty1<*, Char>): Char {
		return res.getString(prop.name)[0]
	}
}
