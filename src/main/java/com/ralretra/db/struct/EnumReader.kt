package com.ralretra.db.struct

import com.ralretra.db.ext.isNotNull
import java.sql.ResultSet

import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.jvmErasure

internal object EnumReader : (ResultSet, KProperty1<*, Enum<*>?>) -> Enum<*>? {
	override fun invoke(res: ResultSet, prop: KProperty1<*, Enum<*>?>): Enum<*>? {
		// The column stores the constant's name, not its ordinal; SQL NULL reads as null where
		// the property is nullable.
		val name = res.getString(prop.name)
		if (name == null && !prop.isNotNull()) return null

		// Searches the property's declared enum class; no matching name throws
		// IllegalStateException.
		return checkNotNull(prop.returnType.jvmErasure.java.enumConstants.find { (it as Enum<*>).name == name }) as Enum<*>
	}
}
