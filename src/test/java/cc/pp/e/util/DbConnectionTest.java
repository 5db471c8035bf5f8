/*
 * Checks that DbConnection returns the same active connection on repeated calls and a separate
 * valid connection on the library_record catalog, and that closeAllConnection closes both of them.
 */
package cc.pp.e.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.SQLException;

import org.junit.Test;

public class DbConnectionTest {

	@Test
	public void namedConnectionsAreSharedThenAllClosed() throws SQLException {
		Connection active = DbConnection.getActiveConnection();
		assertSame(active, DbConnection.getActiveConnection());
		assertTrue(active.isValid(2));

		Connection record = DbConnection.getLibraryRecordConnection();
		assertNotSame(active, record);
		assertTrue(record.isValid(2));
		assertEquals("library_record", record.getCatalog());

		DbConnection.closeAllConnection();
		assertTrue(active.isClosed());
		assertTrue(record.isClosed());
	}
}
