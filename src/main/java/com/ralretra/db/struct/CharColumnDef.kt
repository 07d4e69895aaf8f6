/*
 * Builds the cached column type for a property as a SqlChar of length one, passing its not-null
 * and primary flags.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.isNotNull
import com.ralretra.db.ext.isPrimary

import kotlin.reflect.KProperty1

internal object CharColumnDef : (KProperty1<*, *>) -> SqlType.Cache {

	override fun invoke(prop: KProperty1<*, *>) = SqlType.SqlChar.get(1, prop.isNotNull(), prop.isPrimary())

}
