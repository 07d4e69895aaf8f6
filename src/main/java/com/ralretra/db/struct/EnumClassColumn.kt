/*
 * Builds an enum column descriptor whose allowed values come from the property's own declared
 * type, not from an annotation.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.jvmErasure

internal object EnumClassColumn : (KProperty1<*, *>) -> SqlType.Cache {

    override fun invoke(property: KProperty1<*, *>): SqlType.Cache {
        // The enum bound in this cast is not checked at runtime, so the property's erased type is
        // passed on as is.
        @Suppress("UNCHECKED_CAST")
        val clazz = property.returnType.jvmErasure as KClass<out Enum<*>>
        return SqlType.SqlEnum.get(clazz, notNull = property.isNotNull(), primary = property.isPrimary())
    }

}
