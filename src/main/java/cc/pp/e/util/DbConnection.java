/*
 * Loads database settings once from a classpath properties file and hands out two lazily opened
 * JDBC connections, each cached in a static field and returned on later calls.
 */
package cc.pp.e.util;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class DbConnection {

	private static Connection activeConnection = null;
	private static Connection libraryRecordConnection = null;
	private static final Properties dbconfig;

	static {
		// database settings are read from db.properties on the classpath
		dbconfig = new Properties() {

			private static final long serialVersionUID = 846598757860286781L;
			{
				// A missing file yields a null stream, which load rejects, failing class
				// initialization.
				try (InputStream in = DbConnection.class.getClassLoader().getResourceAsStream("db.properties")) {
					load(in);
				} catch (IOException e) {
					// Wrapped unchecked because an initializer block cannot throw IOException.
					throw new RuntimeException(e);
				}
			}
		};
	}

	public static void closeAllConnection() {
		try {
			if (activeConnection != null) {
				activeConnection.close();
			}
			if (libraryRecordConnection != null) {
				libraryRecordConnection.close();
			}
		} catch (SQLException e) {
			throw new RuntimeException("Close db connection failed!", e);
		}
	}

	public static Connection getActiveConnection() {
		if (activeConnection == null) {
			// Opened only on first request; later calls get the same connection.
			activeConnection = makeConnection("active");
		}
		return activeConnection;
	}

	public static Connection getLibraryRecordConnection() {
		if (libraryRecordConnection == null) {
			libraryRecordConnection = makeConnection("library_record");
		}
		return libraryRecordConnection;
	}

	/**
	 * Properties are keyed by prefix, so name "active" reads db.active.url, db.active.username and
	 * so on.
	 */
	public static Connection makeConnection(String name) {
		Connection conn = null;
		String driver = dbconfig.getProperty("db." + name + ".driverClassName");
		String url = dbconfig.getProperty("db." + name + ".url");
		String username = dbconfig.getProperty("db." + name + ".username");
		String password = dbconfig.getProperty("db." + name + ".password");
		try {
			// Loading the driver class lets it register with DriverManager before connecting.
			Class.forName(driver);
			conn = DriverManager.getConnection(url, username, password);
		} catch (ClassNotFoundException | SQLException e) {
			// The message names url and username but leaves out the password.
			throw new RuntimeException(
					String.format("makeConnection->url:%s username:%s", url, username), e);
		}
		return conn;
	}

}
