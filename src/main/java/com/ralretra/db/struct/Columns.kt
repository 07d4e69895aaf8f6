/*
 * Maps a Kotlin property to its SQL column type, and reads its value back from a JDBC row.
 * sqlType() chooses a column builder in a fixed order: first by annotation, then for an enum or
 * SqlType object type, and last through a table keyed by the erased declared type. read() chooses
 * a reader by the erased type, and uses one shared reader for every enum class. Both throw
 * IllegalArgumentException when nothing fits.
 */
package com.ralretra.db.struct

import com.ralretra.db.ext.EnumType
import com.ralretra.db.ext.Medium
import com.ralretra.db.ext.SetTypes
import com.ralretra.db.ext.isNotNull
import java.math.BigDecimal
import java.math.BigInteger
import java.sql.ResultSet
import java.util.UUID
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.jvmErasure

private val columns = mapOf<KClass<*>, (KProperty1<*, *>) -> SqlType.Cache>(
        Boolean::class to BooleanColumn,
        Byte::class to TinyIntColumn,
        Char::class to CharColumn,
        String::class to TextOrVarCharColumn,
        BigDecimal::class to DecimalColumn,
        Double::class to DoubleColumnDef,
        Float::class to FloatColumnDef,
        UUID::class to FixedCharColumn)

/**
 * The column type of this property, from its declared type, its marks and its nullability.
 */
fun KProperty1<*, *>.sqlType(): SqlType.Cache {
    val type = returnType.jvmErasure
    // The order of the branches matters. EnumType and SetTypes win over the declared type, so a
    // String marked @EnumType(Color::class) still gets an ENUM column. @Medium changes only an
    // Int.
    val column = when {
        annotations.any { it is EnumType } -> EnumColumn
        annotations.any { it is SetTypes } -> SetColumn
        type == Int::class && annotations.any { it is Medium } -> MediumIntColumn
        type.java.isEnum -> EnumClassColumn
        // A property whose type is itself a SqlType object takes its column from that object. For
        // example, SqlType.SqlMediumText gives MEDIUMTEXT.
        type.objectInstance is SqlType -> ObjectTypeColumn
        else -> columns[type] ?: throw IllegalArgumentException("No column type for $type")
    }
    return column(this)
}

private val readers = mapOf<KClass<*>, (ResultSet, Nothing) -> Any?>(
        BigDecimal::class to BigDecimalReader,
        BigInteger::class to BigIntegerReader,
        Boolean::class to BooleanReader,
        Byte::class to ByteReader,
        Char::class to CharReader,
        Double::class to DoubleReader,
        Float::class to FloatReader,
        Int::class to IntReader,
        Long::class to LongReader,
        Short::class to ShortReader,
        String::class to StringReader,
        UUID::class to UuidReader)

/**
 * Reads the property from the column named after it in the current row; SQL NULL reads as null
 * where the property is nullable.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ResultSet.read(prop: KProperty1<*, T>): T {
    val type = prop.returnType.jvmErasure
    // The reader is looked up before the null check, so a type with no reader throws even when the
    // stored value is NULL.
    val reader = (if (type.java.isEnum) EnumReader else readers[type])
            ?: throw IllegalArgumentException("No reader for $type")
    // SQL NULL is handled here only for nullable properties. A non-null property passes whatever
    // the column holds to its reader.
    if (!prop.isNotNull() && getObject(prop.name) == null) return null as T
    return (reader as (ResultSet, KProperty1<*, T>) -> T)(this, prop)
}
