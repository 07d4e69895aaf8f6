/*
 * Builds a char column descriptor for a property, with its length taken from an optional Size
 * annotation.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.Size
import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary
import kotlin.reflect.KProperty1

internal object CharColumn : (KProperty1<*, *>) -> SqlType.Cache {

    override fun invoke(property: KProperty1<*, *>): SqlType.Cache {
        val size = property.annotations.find { it is Size }.cast<Size?>()

        // Without a Size annotation the length defaults to 1, and a given length is passed on
        // without any clamping.
        return SqlType.SqlChar.get(size?.length ?: 1,

                property.isNotNull(),
                property.isPrimary())
    }

}
