package com.ralretra.db.struct

import com.ralretra.db.ext.isNotNull
import java.math.BigDecimal
import java.sql.ResultSet

import kotlin.reflect.KProperty1

internal object BigDecimalReader : (ResultSet, KProperty1<*, BigDecimal?>) -> BigDecimal? {
	override fun invoke(res: ResultSet, prop: KProperty1<*, BigDecimal?>): BigDecimal? {
		// Reads the column named after the property as an exact decimal; SQL NULL reads as null
		// where the property is nullable.
		val value = res.getBigDecimal(prop.name)
		return if (prop.isNotNull()) value!! else value
	}
}
