/*
 * Builds a tiny-int column descriptor, with display width from an optional Size annotation and the
 * unsigned flag from isUnsigned.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.Size
import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary
import com.ralretra.db.ext.isUnsigned
import kotlin.ranges.coerceIn
import kotlin.reflect.KProperty1

internal object TinyIntColumn : (KProperty1<*, *>) -> SqlType.Cache {

    override fun invoke(property: KProperty1<*, *>): SqlType.Cache {

        val size = property.annotations

                .find { it is Size }

                .cast<Size?>()


        // Width defaults to 3 and is clamped to 1..3, so a Size length of 4 becomes 3. Unlike
        // MediumIntColumn, the unsigned flag is also passed.
        return SqlType.SqlTinyInt.get(
                (size?.length ?: 3).coerceIn(1, 3),

                property.isNotNull(), property.isPrimary(),

                property.isUnsigned())

    }

}
