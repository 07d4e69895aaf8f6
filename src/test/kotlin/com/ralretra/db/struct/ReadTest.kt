/*
 * Round-trips values through MariaDB and read(). It writes rows with create() and insert(), then
 * reads each one back by id and compares it with what was written. The other tests select bound
 * parameters directly as named columns. This reaches readers for types with no column type, the
 * two error paths, and readers called directly on NULL.
 */
package com.ralretra.db.struct

import com.ralretra.db.connect
import com.ralretra.db.create
import com.ralretra.db.insert
import com.ralretra.db.ext.Medium
import com.ralretra.db.ext.Primary
import com.ralretra.db.ext.Size
import com.ralretra.db.ext.Small
import java.math.BigDecimal
import java.math.BigInteger
import java.sql.Connection
import java.sql.ResultSet
import java.util.UUID
import kotlin.reflect.full.memberProperties
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ReadTest {

    enum class Color { RED, GREEN }

    data class Row(
            @Primary val id: UUID,
            @Size(20) val name: String,
            @Size(8, 2) val price: BigDecimal,
            val active: Boolean,
            val level: Byte,
            val grade: Char,
            val weight: Double,
            val ratio: Float?,
            @Medium val count: Int,
            val color: Color,
            @Small val note: String?)

    data class Numbers(val big: BigInteger, val short: Short, val long: Long)

    data class Odd(val color: Color, val list: List<String>)

    data class Nulls(val price: BigDecimal?, val color: Color?)

    /** Runs the query with these parameters and hands the first row to [block]. */
    private fun <R> Connection.first(sql: String, vararg params: Any, block: (ResultSet) -> R) =
            prepareStatement(sql).use { st ->
                params.forEachIndexed { i, p -> st.setObject(i + 1, p) }
                /**
                 * next() is called once without checking its result, so block sees the first row.
                 * Each query here returns exactly one row.
                 */
                st.executeQuery().use { it.next(); block(it) }
            }

    @Test
    fun rowsReadBackAsWritten() {
        // The second row has a null ratio and note and negative level and count, which covers NULL
        // and signed reads. A count of 70000 needs more than a Short.
        val rows = listOf(
                Row(UUID.randomUUID(), "pen", BigDecimal("1.50"), true, 3, 'a', 2.5, 0.5f, 70000, Color.GREEN, "blue"),
                Row(UUID.randomUUID(), "ink", BigDecimal("0.25"), false, -4, 'b', 1.0, null, -3, Color.RED, null))
        val props = Row::class.memberProperties
        connect().use { db ->
            db.create("readback", props)
            rows.forEach { row -> db.insert("readback", props.associate { it.name to it.get(row) }) }
            for (row in rows) {
                // The id is bound as text, the same way insert() stores a UUID.
                val read = db.first("SELECT * FROM readback WHERE id = ?", row.id.toString()) { res ->
                    props.associate { it.name to res.read(it) }
                }
                // Whole maps are compared, and BigDecimal equality depends on scale. So 1.50 must
                // come back from DECIMAL(8,2) with two places.
                assertEquals(props.associate { it.name to it.get(row) }, read)
            }
        }
    }

    @Test
    fun typesWithNoColumnObjectReadTheirReaders() {
        val read = connect().use { db ->
            db.first("SELECT ? AS big, ? AS short, ? AS `long`", "18446744073709551616", -5, 7L) {
                Numbers(it.read(Numbers::big), it.read(Numbers::short), it.read(Numbers::long))
            }
        }
        assertEquals(Numbers(BigInteger("18446744073709551616"), -5, 7L), read)
    }

    @Test
    fun unknownEnumNameAndTypeWithNoReaderThrow() {
        connect().use { db ->
            db.first("SELECT ? AS color, ? AS list", "BLUE", "a") { res ->
                assertThrows<IllegalStateException> { res.read(Odd::color) }
                // List has no reader, so lookup fails before the value is read.
                assertThrows<IllegalArgumentException> { res.read(Odd::list) }
            }
        }
    }

    @Test
    fun nullableReadersReadNullAsNull() {
        connect().use { db ->
            db.first("SELECT NULL AS price, NULL AS color") { res ->
                assertNull(BigDecimalReader(res, Nulls::price))
                assertNull(EnumReader(res, Nulls::color))
            }
        }
    }

}
