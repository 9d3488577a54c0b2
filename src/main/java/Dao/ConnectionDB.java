package Dao;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Hands out one MariaDB connection to the database that schema.sql creates. The DAOs never close
 * it, so it is opened once and opened again only when it has been closed.
 */
public class ConnectionDB {
	private static final String URL = "jdbc:mariadb://localhost:3306/stationery";
	private static final String USER = "stationery";
	private static final String PASSWORD = "stationery";
	private static Connection conn;

	/**
	 * Synchronized, so two callers at once cannot both open a connection and lose one of them.
	 */
	public static synchronized Connection getDB() {
		try {
			if (conn == null || conn.isClosed()) {
				conn = DriverManager.getConnection(URL, USER, PASSWORD);
			}
		} catch (SQLException e) {
			// On failure conn is returned as it was: null at first, or the closed connection.
			e.printStackTrace();
		}
		return conn;
	}
}
