/*
 * Derives the column type for a double property from its first Size annotation, which sets the
 * length and the number of decimal places.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.Size
import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary
import com.ralretra.db.ext.isUnsigned

import kotlin.reflect.KProperty1

internal object DoubleColumnDef : (KProperty1<*, *>) -> SqlType.Cache {

	override fun invoke(prop: KProperty1<*, *>): SqlType.Cache {
		val size = prop.annotations.filterIsInstance<Size>().firstOrNull()
		// Without a Size annotation the defaults are length 30 and 15 places.
		val length: Int = size?.length ?: 30
		// Negative places become zero.
		val places: Int = (size?.places ?: 15).coerceAtLeast(0)

		// Length is raised to at least the places, so Size length 5 with places 8 yields length 8.
		return SqlType.SqlDouble.get(length.coerceAtLeast(places), places, prop.isNotNull(), prop.isPrimary(), prop.isUnsigned())
	}

}
