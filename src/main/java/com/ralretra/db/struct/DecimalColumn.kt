/*
 * Turns a property into a decimal column descriptor, taking precision and scale from an optional
 * Size annotation and clamping both into fixed ranges.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.Size
import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary
import com.ralretra.db.ext.isUnsigned
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn
import kotlin.reflect.KProperty1

internal object DecimalColumn : (KProperty1<*, *>) -> SqlType.Cache {

    override fun invoke(property: KProperty1<*, *>): SqlType.Cache {

        val size = property.annotations

                .find { it is Size }

                .cast<Size?>()


        val length = (size?.length ?: 10).coerceIn(1, 65)

        val places = (size?.places ?: 0).coerceIn(0, 30)


        // Precision is raised to at least the scale, so a Size with length 4 and places 6 yields
        // precision 6 and scale 6, while no Size gives 10 and 0.
        return SqlType.SqlDecimal.get(length.coerceAtLeast(places), places,

                property.isNotNull(), property.isPrimary(),

                property.isUnsigned())

    }

}
