package com.ralretra.db

import java.sql.DriverManager

/** Opens the MariaDB connection that the tests and the example use, at the URL in the system property `db.url`. */
fun connect() = DriverManager.getConnection(System.getProperty("db.url", "jdbc:mariadb://localhost:3306/test?user=root"))
