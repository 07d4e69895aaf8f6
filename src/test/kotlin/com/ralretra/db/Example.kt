/*
 * Shows the whole round trip. It prints each Item property's column type, recreates an item table
 * from those properties, and inserts two rows built from property–value pairs. It then prints
 * every row read back through read().
 */
package com.ralretra.db

import com.ralretra.db.ext.Primary
import com.ralretra.db.ext.Size
import com.ralretra.db.ext.Small
import com.ralretra.db.ext.Unsigned
import com.ralretra.db.ext.Value
import com.ralretra.db.struct.read
import com.ralretra.db.struct.sqlType
import java.math.BigDecimal
import java.util.UUID

enum class Kind { TOOL, PAPER }

data class Item(
        @Primary val id: UUID,
        @Size(40) val name: String,
        @Unsigned @Size(8, 2) val price: BigDecimal,
        val kind: Kind,
        @Small val note: String?)

/** Makes a table of items, writes two and reads them back. */
fun main() {
    val props = listOf(Item::id, Item::name, Item::price, Item::kind, Item::note)
    props.forEach { println("${it.name} ${it.sqlType()}") }

    connect().use { db ->
        db.create("item", props)
        // The second item's note is null, so that row tests a nullable column storing NULL and
        // reading it back as null.
        for (values in listOf(
                listOf(Value(Item::id, UUID.fromString("00000000-0000-0000-0000-000000000001")), Value(Item::name, "pen"),
                        Value(Item::price, BigDecimal("1.50")), Value(Item::kind, Kind.TOOL), Value(Item::note, "blue ink")),
                listOf(Value(Item::id, UUID.fromString("00000000-0000-0000-0000-000000000002")), Value(Item::name, "notebook"),
                        Value(Item::price, BigDecimal("3.25")), Value(Item::kind, Kind.PAPER), Value(Item::note, null)))) {
            // Column names are the property names, which match how create() names the columns and
            // how read() looks them up.
            db.insert("item", values.associate { it.prop.name to it.value })
        }

        // SELECT * is enough here because read() finds each column by name, not by position.
        db.createStatement().use { st ->
            st.executeQuery("SELECT * FROM item ORDER BY id").use { res ->
                while (res.next()) println(props.joinToString { "${it.name}=${res.read(it)}" })
            }
        }
    }
}
