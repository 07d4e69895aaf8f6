/*
 * Maps a property to a char column of fixed length 36 with its not-null and primary flags, and
 * reads no annotation.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary
import kotlin.reflect.KProperty1

internal object FixedCharColumn : (KProperty1<*, *>) -> SqlType.Cache {

    override fun invoke(property: KProperty1<*, *>): SqlType.Cache {
        return SqlType.SqlChar.get(36,

                property.isNotNull(),
                property.isPrimary())
    }

}
