/*
 * Chooses a text or character column type for a property from its annotations. A Tiny, Small,
 * Medium or Big marker selects a text type and ignores any length. Otherwise, Fixed selects char
 * and its absence selects varchar, with the length taken from Fixed, then Size, then 255.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.Big
import com.ralretra.db.ext.Fixed
import com.ralretra.db.ext.Medium
import com.ralretra.db.ext.Size
import com.ralretra.db.ext.Small
import com.ralretra.db.ext.Tiny
import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary
import kotlin.ranges.coerceIn
import kotlin.reflect.KProperty1

internal object TextOrVarCharColumn : (KProperty1<*, *>) -> SqlType.Cache {

    override fun invoke(property: KProperty1<*, *>): SqlType.Cache {

        val fixed = property.annotations.find { it is Fixed }.cast<Fixed?>()

        // Markers are checked in the order Tiny, Small, Medium, Big, so a property carrying both
        // Small and Big becomes SqlText.
        val textType = when {
            property.annotations.find { it is Tiny } != null -> {
                SqlType.SqlTinyText
            }

            property.annotations.find { it is Small } != null -> {
                SqlType.SqlText
            }

            property.annotations.find { it is Medium } != null -> {
                SqlType.SqlMediumText
            }

            property.annotations.find { it is Big } != null -> {
                SqlType.SqlLongText
            }

            else -> {
                null
            }
        }


        if (textType != null) {
            return textType.get(notNull = property.isNotNull(), primary = property.isPrimary())
        }


        // without a text annotation the column becomes a sized char/varchar
        val charType = if (fixed != null) SqlType.SqlChar else SqlType.SqlVarChar
        // Fixed's length takes precedence over Size's.
        val length = fixed?.length

                ?: property.annotations.find { it is Size }.cast<Size?>()?.length


        // The length is clamped to 1..255. For example, a Size length of 1000 gives varchar 255,
        // and a Fixed length of 0 gives char 1.
        return charType.get((length ?: 255).coerceIn(1, 255),

                property.isNotNull(), property.isPrimary())

    }

}
