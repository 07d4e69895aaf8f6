/*
 * Builds SQL column type strings. Each SqlType holds a base name, and its get variants add a
 * length, a length with places, or a quoted value list. They then append UNSIGNED, NOT NULL and
 * PRIMARY KEY, in that order, into a Cache. The nested objects are the fixed types that column
 * builders finish.
 */
package com.ralretra.db.struct

import kotlin.reflect.KClass

/**
 * A column's SQL type; [get] finishes it with the column's flags into a [Cache].
 */
abstract class SqlType(val name: String) {

    /**
     * A finished column type, such as `DECIMAL(8,2) UNSIGNED NOT NULL`.
     */
    data class Cache(val sql: String) {
        override fun toString() = sql
    }

    /**
     * Plain types never take UNSIGNED.
     */
    fun get(notNull: Boolean, primary: Boolean) = cache(name, notNull, primary)

    /**
     * The flags are appended in a fixed order. For example, DECIMAL(8,2) with unsigned and notNull
     * set gives `DECIMAL(8,2) UNSIGNED NOT NULL`.
     */
    protected fun cache(type: String, notNull: Boolean, primary: Boolean, unsigned: Boolean = false) = Cache(type +
            (if (unsigned) " UNSIGNED" else "") +
            (if (notNull) " NOT NULL" else "") +
            (if (primary) " PRIMARY KEY" else ""))

    open class Sized(name: String) : SqlType(name) {
        fun get(length: Int, notNull: Boolean, primary: Boolean, unsigned: Boolean = false) =
                cache("$name($length)", notNull, primary, unsigned)
    }

    open class Scaled(name: String) : SqlType(name) {
        fun get(length: Int, places: Int, notNull: Boolean, primary: Boolean, unsigned: Boolean) =
                cache("$name($length,$places)", notNull, primary, unsigned)
    }

    object SqlBoolean : SqlType("BOOLEAN")
    object SqlTinyText : SqlType("TINYTEXT")
    object SqlText : SqlType("TEXT")
    object SqlMediumText : SqlType("MEDIUMTEXT")
    object SqlLongText : SqlType("LONGTEXT")

    object SqlChar : Sized("CHAR")
    object SqlVarChar : Sized("VARCHAR")
    object SqlTinyInt : Sized("TINYINT")
    object SqlMediumInt : Sized("MEDIUMINT")

    object SqlDecimal : Scaled("DECIMAL")
    object SqlDouble : Scaled("DOUBLE")
    object SqlFloat : Scaled("FLOAT")

    object SqlEnum : SqlType("ENUM") {
        /**
         * The values come from the enum constants in declaration order.
         */
        fun get(enumClass: KClass<out Enum<*>>, notNull: Boolean, primary: Boolean) =
                list(enumClass.java.enumConstants.map { it.name }, notNull, primary)
    }

    object SqlSet : SqlType("SET") {
        fun get(vararg values: String, notNull: Boolean, primary: Boolean) = list(values.asList(), notNull, primary)
    }

    /**
     * Each value is put in single quotes, joined by commas, and placed inside the type's
     * parentheses. For example, RED and GREEN give ENUM('RED','GREEN').
     */
    protected fun list(values: List<String>, notNull: Boolean, primary: Boolean) =
            cache(values.joinToString(",", "$name(", ")") { "'$it'" }, notNull, primary)

}
