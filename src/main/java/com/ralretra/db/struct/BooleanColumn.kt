/*
 * Maps a reflected property to a boolean column descriptor, passing only its not-null and primary
 * flags and reading no annotations.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary
import kotlin.reflect.KProperty1

internal object BooleanColumn : (KProperty1<*, *>) -> SqlType.Cache {

    override fun invoke(property: KProperty1<*, *>): SqlType.Cache {
        return SqlType.SqlBoolean.get(notNull = property.isNotNull(), primary = property.isPrimary())
    }

}
