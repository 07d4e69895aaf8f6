package com.ralretra.db

import com.ralretra.db.struct.sqlType
import java.sql.Connection
import java.sql.DriverManager
import java.util.UUID
import kotlin.reflect.KProperty1

/** Opens the MariaDB connection that the tests and the example use, at the URL in the system property `db.url`. */
fun connect() = DriverManager.getConnection(System.getProperty("db.url", "jdbc:mariadb://localhost:3306/test?user=root"))

/** Makes the table anew, a column for each property, typed by `sqlType()`. */
fun Connection.create(table: String, props: Collection<KProperty1<*, *>>) = createStatement().use {
    it.execute("DROP TABLE IF EXISTS $table")
    it.execute("CREATE TABLE $table (${props.joinToString { p -> "${p.name} ${p.sqlType()}" }})")
}

/** Inserts one row, binding each column's value as a parameter; UUIDs, chars and enums as their text. */
fun Connection.insert(table: String, values: Map<String, Any?>) = prepareStatement(
        "INSERT INTO $table (${values.keys.joinToString()}) VALUES (${values.keys.joinToString { "?" }})").use { st ->
    values.values.forEachIndexed { i, v -> st.setObject(i + 1, if (v is UUID || v is Char || v is Enum<*>) v.toString() else v) }
    st.executeUpdate()
}
