/*
 * Parses the text of the column named after the property as a UUID, and malformed text throws.
 */
package com.ralretra.db.struct

import java.sql.ResultSet
import java.util.UUID

import kotlin.reflect.KProperty1

internal object UuidReader : (ResultSet, KProperty1<*, UUID>) -> UUID {
	override fun invoke(res: ResultSet, prop: KProperty1<*, UUID>): UUID {
		return UUID.fromString(res.getString(prop.name))
	}
}
