/*
 * Checks bozhuDao against a live database by writing accounts with bashWriteBozhu and looking up
 * their ids with getBozhuId. It then reads the a_bz_bozhu and a_bz_lastdetail rows back through
 * its own connection, opened once for the class. Each test builds a fresh dao, and every username
 * it uses goes through the run prefix.
 */
package cc.pp.e.bozhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cc.pp.e.util.DbConnection;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs against the MariaDB server that db/setup.sh starts. Usernames carry a per-run prefix so
 * that rows left by earlier runs or by the example never clash.
 */
public class bozhuDaoTest {

	/**
	 * The nanosecond clock value gives each run a different prefix, and every helper prepends it,
	 * so tests can pass bare names such as "alice".
	 */
	private static final String RUN = "t" + System.nanoTime() + "_";
	/**
	 * A separate connection used only to read rows back, so checks do not pass through the dao
	 * under test.
	 */
	private static Connection check;

	@BeforeClass
	public static void open() {
		check = DbConnection.makeConnection("active");
	}

	@AfterClass
	public static void close() throws SQLException {
		check.close();
	}

	/**
	 * Every account uses ptype "weibo" and gets the description nickname + " writes", which the
	 * first test reads back as "Alice writes".
	 */
	private static OriginBozhu origin(String username, String nickname, int fanscount) {
		OriginBozhu o = new OriginBozhu(RUN + username, "weibo");
		o.setNickname(nickname);
		o.setDescription(nickname + " writes");
		o.setFanscount(fanscount);
		return o;
	}

	/**
	 * The table name is joined into the SQL text because placeholders bind only values. A missing
	 * row fails the test with the table and id in the message, and the result set comes back
	 * already on that row.
	 */
	private static ResultSet row(String table, int id) throws SQLException {
		PreparedStatement ps = check.prepareStatement("SELECT * FROM " + table + " WHERE id = ?");
		ps.setInt(1, id);
		ResultSet rs = ps.executeQuery();
		assertTrue(table + " has no row " + id, rs.next());
		return rs;
	}

	/**
	 * Used to show that a second write of the same account adds no second row.
	 */
	private static int count(String username) throws SQLException {
		PreparedStatement ps = check.prepareStatement("SELECT COUNT(*) FROM a_bz_bozhu WHERE username = ?");
		ps.setString(1, RUN + username);
		ResultSet rs = ps.executeQuery();
		rs.next();
		return rs.getInt(1);
	}

	@Test
	public void batchWriteInsertsNewAccountsWithConvertedDetails() throws SQLException {
		OriginBozhu a = origin("alice", "Alice", 120);
		a.setWeibocount(7);
		a.setActivation(3);
		// The test expects 12.9 to be stored in wb_avg_repost_lastweek as 12, and -0.7 to be
		// stored in avg_valid_fan_cover_last100 as 0.
		a.setAverepsbyweek(12.9f);
		a.setAveexposionsumprivate(-0.7f);
		a.setMaleratio(0.25f);
		a.setOriratio(0.5f);
		OriginBozhu b = origin("bob", "Bob", 5);

		bozhuDao dao = new bozhuDao();
		dao.bashWriteBozhu(Arrays.asList(a, b));
		int aliceId = dao.getBozhuId(RUN + "alice", "weibo");
		int bobId = dao.getBozhuId(RUN + "bob", "weibo");
		assertTrue(aliceId > 0 && bobId > 0 && aliceId != bobId);

		ResultSet alice = row("a_bz_bozhu", aliceId);
		ResultSet bob = row("a_bz_bozhu", bobId);
		assertEquals("Alice", alice.getString("nickname"));
		assertEquals("Alice writes", alice.getString("description"));
		assertEquals(0, alice.getInt("contactorid"));
		assertEquals(0, alice.getInt("typeid"));
		// Both rows of one batch share a createtime, which is stored as Unix seconds and expected
		// to fall within a minute of now.
		assertEquals(alice.getInt("createtime"), bob.getInt("createtime"));
		assertTrue(Math.abs(System.currentTimeMillis() / 1000L - alice.getInt("createtime")) < 60);

		ResultSet detail = row("a_bz_lastdetail", aliceId);
		assertEquals(120, detail.getInt("fannum"));
		assertEquals(7, detail.getInt("wbnum"));
		assertEquals(3, detail.getInt("active"));
		assertEquals(12, detail.getInt("wb_avg_repost_lastweek"));
		assertEquals(0, detail.getInt("avg_valid_fan_cover_last100"));
		assertEquals(0.25f, detail.getFloat("malerate"), 0f);
		assertEquals(0.5f, detail.getFloat("orig_wb_rate"), 0f);
		assertEquals(5, row("a_bz_lastdetail", bobId).getInt("fannum"));
	}

	@Test
	public void batchWriteOfKnownAccountRewritesDetailOnly() throws SQLException {
		bozhuDao dao = new bozhuDao();
		dao.bashWriteBozhu(Collections.singletonList(origin("carol", "Carol", 10)));
		int id = dao.getBozhuId(RUN + "carol", "weibo");

		// A fresh dao writes the same username and ptype again. The account row and its nickname
		// stay the same, and only the detail row takes the new fan count.
		new bozhuDao().bashWriteBozhu(Collections.singletonList(origin("carol", "Renamed", 99)));

		assertEquals(id, dao.getBozhuId(RUN + "carol", "weibo"));
		assertEquals(1, count("carol"));
		assertEquals("Carol", row("a_bz_bozhu", id).getString("nickname"));
		assertEquals(99, row("a_bz_lastdetail", id).getInt("fannum"));
	}

	@Test
	public void getBozhuIdIsZeroForUnknownUsernameOrPtype() {
		bozhuDao dao = new bozhuDao();
		dao.bashWriteBozhu(Collections.singletonList(origin("dave", "Dave", 1)));

		assertTrue(dao.getBozhuId(RUN + "dave", "weibo") > 0);
		assertEquals(0, dao.getBozhuId(RUN + "dave", "twitter"));
		assertEquals(0, dao.getBozhuId(RUN + "nobody", "weibo"));
	}

	@Test
	public void getBozhuIdClosesItsStatement() throws Exception {
		bozhuDao dao = new bozhuDao();
		Field field = bozhuDao.class.getDeclaredField("conn");
		field.setAccessible(true);
		Connection real = (Connection) field.get(dao);
		List<Statement> prepared = new ArrayList<>();
		// Swaps the private conn field for a proxy that forwards each call to the real connection
		// and records every Statement it returns.
		field.set(dao, Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] { Connection.class },
				(proxy, method, args) -> {
					Object out = method.invoke(real, args);
					if (out instanceof Statement) {
						prepared.add((Statement) out);
					}
					return out;
				}));

		assertEquals(0, dao.getBozhuId(RUN + "nobody", "weibo"));
		// Looking up an unknown name must prepare exactly one statement, and that statement must
		// be closed by the time getBozhuId returns.
		assertEquals(1, prepared.size());
		assertTrue(prepared.get(0).isClosed());
		// The dao now holds the proxy, so the real connection is closed here directly.
		real.close();
	}
}
