/*
 * Builds a medium-int column descriptor whose display width comes from an optional Size
 * annotation.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.Size
import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary
import kotlin.ranges.coerceIn
import kotlin.reflect.KProperty1

internal object MediumIntColumn : (KProperty1<*, *>) -> SqlType.Cache {

    override fun invoke(property: KProperty1<*, *>): SqlType.Cache {

        val size = property.annotations

                .find { it is Size }

                .cast<Size?>()


        // Width defaults to 7 and is clamped to 1..7, so a Size length of 12 becomes 7 and 0
        // becomes 1. Unlike TinyIntColumn, no unsigned flag is passed.
        return SqlType.SqlMediumInt.get(

                (size?.length ?: 7).coerceIn(1, 7),

                property.isNotNull(), property.isPrimary())

    }

}
