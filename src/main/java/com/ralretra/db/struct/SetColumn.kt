/*
 * Builds a set column descriptor from the values listed in a required SetTypes annotation.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.SetTypes
import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary
import kotlin.reflect.KProperty1

internal object SetColumn : (KProperty1<*, *>) -> SqlType.Cache {

    override fun invoke(property: KProperty1<*, *>): SqlType.Cache {

        val set = property.annotations

                .find { it is SetTypes }

                .cast<SetTypes?>()

                ?: throw IllegalArgumentException("You must specify the set values")


        // The annotation's types array is spread as separate vararg arguments. A missing
        // annotation has already thrown IllegalArgumentException above.
        return SqlType.SqlSet.get(*set.types,

                notNull = property.isNotNull(), primary = property.isPrimary())

    }

}
