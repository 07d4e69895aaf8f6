/*
 * Derives the column type for a float property from its first Size annotation, which sets the
 * length and the number of decimal places.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.Size
import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary
import com.ralretra.db.ext.isUnsigned

import kotlin.reflect.KProperty1

internal object FloatColumnDef : (KProperty1<*, *>) -> SqlType.Cache {

	override fun invoke(prop: KProperty1<*, *>): SqlType.Cache {
		val size = prop.annotations.filterIsInstance<Size>().firstOrNull()
		// Without a Size annotation the defaults are length 14 and 7 places.
		val length: Int = size?.length ?: 14
		// Negative places become zero, so places -3 gives 0.
		val places: Int = (size?.places ?: 7).coerceAtLeast(0)

		// Length is raised to at least the places, so length 4 with places 7 becomes 7.
		return SqlType.SqlFloat.get(length.coerceAtLeast(places), places, prop.isNotNull(), prop.isPrimary(), prop.isUnsigned())
	}

}
