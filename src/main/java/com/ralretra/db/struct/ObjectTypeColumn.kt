/*
 * Uses the singleton object declared by the property's type as the SqlType, and asks it for a
 * descriptor with the property's flags.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.jvmErasure

internal object ObjectTypeColumn : (KProperty1<*, *>) -> SqlType.Cache {

    override fun invoke(property: KProperty1<*, *>): SqlType.Cache {
        // For a type that is not an object, objectInstance is null and this cast throws.
        val sqlType = property.returnType.jvmErasure.objectInstance as SqlType
        return sqlType.get(notNull = property.isNotNull(), primary = property.isPrimary())
    }
}
