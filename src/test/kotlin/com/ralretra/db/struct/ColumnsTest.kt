/*
 * Checks sqlType() against expected SQL strings, and in one test has MariaDB create a table from
 * them. Everything takes each branch of the type choice, including the table lookups. Rules covers
 * length limits, which of two competing marks wins, a mark only on the backing field, and a type
 * with no column at all.
 */
package com.ralretra.db.struct

import com.ralretra.db.connect
import com.ralretra.db.create
import com.ralretra.db.ext.Big
import com.ralretra.db.ext.EnumType
import com.ralretra.db.ext.Fixed
import com.ralretra.db.ext.Medium
import com.ralretra.db.ext.Primary
import com.ralretra.db.ext.SetTypes
import com.ralretra.db.ext.Size
import com.ralretra.db.ext.Tiny
import com.ralretra.db.ext.Unsigned
import java.math.BigDecimal
import java.util.UUID
import kotlin.reflect.full.memberProperties
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ColumnsTest {

    enum class Color { RED, GREEN }

    data class Everything(
            @EnumType(Color::class) val colorName: String,
            @SetTypes("a", "b") val tags: String,
            @Medium val count: Int,
            val color: Color,
            val note: SqlType.SqlMediumText,
            val active: Boolean,
            @Unsigned val level: Byte,
            @Size(2) val grade: Char,
            @Size(40) val name: String,
            @Unsigned @Size(8, 2) val price: BigDecimal,
            val weight: Double,
            val ratio: Float?,
            @Primary val id: UUID)

    data class Rules(
            @Size(10) val tiny: Byte,
            @Size(12) @Medium val medium: Int,
            @Size(5, 8) val decimal: BigDecimal,
            @Size(300) val long: String,
            val plain: String,
            @Fixed(10) @Size(40) val fixed: String,
            @Tiny @Big val text: String,
            @field:Unsigned val field: Byte,
            val other: Long)

    @Test
    fun everyColumnObjectGivesItsTypeAndMariaDbAcceptsThem() {
        /**
         * ratio is the only nullable property, so it alone lacks NOT NULL. id alone carries
         * PRIMARY KEY.
         */
        val expected = mapOf(
                "colorName" to "ENUM('RED','GREEN') NOT NULL",
                "tags" to "SET('a','b') NOT NULL",
                "count" to "MEDIUMINT(7) NOT NULL",
                "color" to "ENUM('RED','GREEN') NOT NULL",
                "note" to "MEDIUMTEXT NOT NULL",
                "active" to "BOOLEAN NOT NULL",
                "level" to "TINYINT(3) UNSIGNED NOT NULL",
                "grade" to "CHAR(2) NOT NULL",
                "name" to "VARCHAR(40) NOT NULL",
                "price" to "DECIMAL(8,2) UNSIGNED NOT NULL",
                "weight" to "DOUBLE(30,15) NOT NULL",
                "ratio" to "FLOAT(14,7)",
                "id" to "CHAR(36) NOT NULL PRIMARY KEY")
        /**
         * memberProperties comes back in no declared order, so the expectations are compared as
         * maps.
         */
        val props = Everything::class.memberProperties
        assertEquals(expected, props.associate { it.name to it.sqlType().toString() })

        /**
         * Running the CREATE TABLE shows that the database accepts every generated type, not only
         * that the strings match.
         */
        connect().use { it.create("everything", props) }
    }

    @Test
    fun sizesAreClamped() {
        // @Size(10) on a Byte still gives TINYINT(3), so a length above the type's limit is cut
        // down.
        assertEquals("TINYINT(3) NOT NULL", Rules::tiny.sqlType().toString())
        assertEquals("MEDIUMINT(7) NOT NULL", Rules::medium.sqlType().toString())
        // Places above the length raise the length: @Size(5, 8) gives DECIMAL(8,8).
        assertEquals("DECIMAL(8,8) NOT NULL", Rules::decimal.sqlType().toString())
        // Both a length of 300 and no size at all end at VARCHAR(255).
        assertEquals("VARCHAR(255) NOT NULL", Rules::long.sqlType().toString())
        assertEquals("VARCHAR(255) NOT NULL", Rules::plain.sqlType().toString())
    }

    @Test
    fun marksAreReadInOrderAndOnTheField() {
        // @Fixed wins over @Size.
        assertEquals("CHAR(10) NOT NULL", Rules::fixed.sqlType().toString())
        // @Tiny wins over @Big.
        assertEquals("TINYTEXT NOT NULL", Rules::text.sqlType().toString())
        // The mark sits only on the Java field, and isUnsigned still finds it there.
        assertEquals("TINYINT(3) UNSIGNED NOT NULL", Rules::field.sqlType().toString())
    }

    @Test
    fun typeWithNoColumnObjectThrows() {
        // Long is in neither the column table nor any branch, so no column type is found.
        assertThrows<IllegalArgumentException> { Rules::other.sqlType() }
    }

}
