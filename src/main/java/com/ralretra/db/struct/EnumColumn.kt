/*
 * Builds an enum column descriptor from the enum class named in a required EnumType annotation,
 * whatever the property's declared type is.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.EnumType
import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary
import kotlin.reflect.KProperty1

internal object EnumColumn : (KProperty1<*, *>) -> SqlType.Cache {

    override fun invoke(property: KProperty1<*, *>): SqlType.Cache {

        // A property without EnumType is rejected with IllegalArgumentException before any
        // descriptor is built.
        val enum = property.annotations

                .find { it is EnumType }

                .cast<EnumType?>()

                ?: throw IllegalArgumentException("You must specify which enum this is for")


        return SqlType.SqlEnum.get(enum.clazz,

                notNull = property.isNotNull(), primary = property.isPrimary())

    }

}
