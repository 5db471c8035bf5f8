/*
 * Writes a list of raw user records to two tables over one held connection. Each record becomes a
 * Bozhu and is looked up by username and ptype. A found record gets its detail row refreshed; a
 * new one gets a base row inserted and then a detail row. The insert and REPLACE statements are
 * prepared once per batch call and shared by the private helpers, while the lookup prepares its
 * own statement each time. SQL errors are wrapped in RuntimeException, mostly with the record's
 * toString text.
 */
package cc.pp.e.bozhu;

import cc.pp.e.util.DbConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

/**
 * Holds one connection per instance, until close(). Every statement in this class is prepared on it.
 */
public class bozhuDao {

    /**
     * Seconds since the epoch, computed once at construction, so every base row this instance
     * inserts gets the same createtime.
     */
    private final int now = (int) (System.currentTimeMillis() / 1000L);
    private Connection conn = null;

    public bozhuDao() {

        conn = DbConnection.makeConnection("active");

    }

    /***
     * batch write bozhu to database: update details of known ones, insert new ones
     */
    public void bashWriteBozhu(List<OriginBozhu> result) {

        // id is passed as null, and contactorid and typeid as 0. RETURN_GENERATED_KEYS on the
        // prepare lets writeBozhu read the new row's id.
        String insertBozhuSql = "INSERT INTO `a_bz_bozhu` (`id`, `username`, `ptype`, `contactorid`, `typeid`, `nickname`, `description`, `createtime`) "
                + "VALUES (null, ?, ?, 0, 0, ?, ?, ?)";

        // REPLACE INTO, a MySQL form, does not fail on a duplicate key; it deletes the clashing
        // row and inserts this one. executeDetailUpdate binds the 23 placeholders in this column
        // order.
        String replaceDetailSql =
                "REPLACE INTO `a_bz_lastdetail` (`id`, `verify`, `influence`, `active`, `wbnum`, `fannum`, `malerate`, `vrate`, `exsit_fan_rate`, `act_fan`, `act_fan_rate`, `fan_fans`, `act_fan_fans`, `wb_avg_daily`, `wb_avg_repost_lastweek`, `wb_avg_repost_lastmonth`, `wb_avg_repost`, `orig_wb_rate`, `orig_wb_avg_repost`, `wb_avg_valid_repost_lastweek`, `wb_avg_valid_repost_lastmonth`, `rt_user_avg_quality`, `avg_valid_fan_cover_last100`)" +
                        " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";

        PreparedStatement bozhuPstmt, detailPstmt;

        try {
            bozhuPstmt = conn.prepareStatement(insertBozhuSql, Statement.RETURN_GENERATED_KEYS);
            detailPstmt = conn.prepareStatement(replaceDetailSql);
        } catch (SQLException e) {

            throw new RuntimeException("Prepare SQL error", e);
        }


        // Each item is handled in turn. The first SQLException aborts the loop, so items already
        // executed remain written and later ones are skipped. An empty list writes nothing.
        // Both statements are closed afterwards, on success or error.
        try {
            // A null list throws NullPointerException here, and the finally block still closes
            // both statements.
            for (OriginBozhu origin : result) {

                Bozhu bozhu = new Bozhu(origin);
                // getBozhuId returns 0 when nothing matches, which sends the record to the insert
                // path; any id above 0 means a base row exists.
                int id = getBozhuId(bozhu.getUsername(), bozhu.getPtype());

                if (id > 0) {
                    // Must come before updateBozhu, because the detail statement takes its first
                    // parameter from bozhu.getId().
                    bozhu.setId(id);
                    updateBozhu(id, bozhu, detailPstmt);
                } else {
                    writeBozhu(bozhu, bozhuPstmt, detailPstmt);
                }
            }
        } finally {
            try {
                bozhuPstmt.close();
                detailPstmt.close();
            } catch (SQLException e) {

                throw new RuntimeException("Close SQL error", e);
            }
        }
    }


    /**
     * Uses setFloat for the five ratio columns and setInt for the rest, so a new column means
     * changing the SQL and these indexes together. All 23 parameters are set on each call, so
     * nothing carries over from the previous record on the reused statement.
     */
    private void executeDetailUpdate(Bozhu bozhu, PreparedStatement detailPstmt) throws SQLException {
        detailPstmt.setInt(1, bozhu.getId());
        detailPstmt.setInt(2, bozhu.getVerify());
        detailPstmt.setInt(3, bozhu.getInfluence());
        detailPstmt.setInt(4, bozhu.getActive());

        detailPstmt.setInt(5, bozhu.getWbnum());
        detailPstmt.setInt(6, bozhu.getFannum());
        detailPstmt.setFloat(7, bozhu.getMalerate());
        detailPstmt.setFloat(8, bozhu.getVrate());
        detailPstmt.setFloat(9, bozhu.getExsit_fan_rate());
        detailPstmt.setInt(10, bozhu.getAct_fan());

        detailPstmt.setFloat(11, bozhu.getAct_fan_rate());
        detailPstmt.setInt(12, bozhu.getFan_fans());
        detailPstmt.setInt(13, bozhu.getAct_fan_fans());
        detailPstmt.setInt(14, bozhu.getWb_avg_daily());


        detailPstmt.setInt(15, bozhu.getWb_avg_repost_lastweek());
        detailPstmt.setInt(16, bozhu.getWb_avg_repost_lastmonth());
        detailPstmt.setInt(17, bozhu.getWb_avg_repost());
        detailPstmt.setFloat(18, bozhu.getOrig_wb_rate());
        detailPstmt.setInt(19, bozhu.getOrig_wb_avg_repost());
        detailPstmt.setInt(20, bozhu.getWb_avg_valid_repost_lastweek());
        detailPstmt.setInt(21, bozhu.getWb_avg_valid_repost_lastmonth());
        detailPstmt.setInt(22, bozhu.getRt_user_avg_quality());
        detailPstmt.setInt(23, bozhu.getAvg_valid_fan_cover_last100());

        detailPstmt.executeUpdate();
    }

    /***
     * get id by username and ptype
     */
    public int getBozhuId(String username, String ptype) {
        String sql = "SELECT id FROM a_bz_bozhu WHERE username = ? AND ptype = ?";
        int id = 0;
        // Closing the statement also closes its result set.
        try (PreparedStatement queryStatement = conn.prepareStatement(sql)) {
            queryStatement.setString(1, username);
            queryStatement.setString(2, ptype);
            ResultSet result = queryStatement.executeQuery();
            // No match leaves id at 0. If several rows match, only the first returned is used, and
            // with no ORDER BY the query does not fix which one that is.
            if (result.next()) {
                id = result.getInt("id");
            }

            return id;
        } catch (SQLException e) {

            throw new RuntimeException(String.format("getBozhuId->username:%s ptype:%s", username, ptype), e);
        }
    }

    /***
     * update details of an existing bozhu
     */
    private void updateBozhu(int id, Bozhu bozhu, PreparedStatement detailPstmt) {

        // The id argument appears only in the error message; the statement takes the id from bozhu
        // itself.
        try {
            executeDetailUpdate(bozhu, detailPstmt);
        } catch (SQLException e) {

            throw new RuntimeException(String.format("private:updateBozhu->id:%d data:%s", id, bozhu.toString()), e);
        }
    }

    /***
     * write bozhu to database
     */
    private void writeBozhu(Bozhu bozhu, PreparedStatement bozhuPstmt, PreparedStatement detailPstmt) {

        try {

            bozhuPstmt.setString(1, bozhu.getUsername());
            bozhuPstmt.setString(2, bozhu.getPtype());
            bozhuPstmt.setString(3, bozhu.getNickname());
            bozhuPstmt.setString(4, bozhu.getDescription());
            bozhuPstmt.setInt(5, now);

            bozhuPstmt.executeUpdate();
            ResultSet lastInsert = bozhuPstmt.getGeneratedKeys();
            // If the driver returns no key, bozhu keeps id 0 and the detail row is written with id
            // 0.
            if (lastInsert.next()) {
                bozhu.setId(lastInsert.getInt(1));
            }
            executeDetailUpdate(bozhu, detailPstmt);

        } catch (SQLException e) {

            throw new RuntimeException(String.format("private:writeBozhu->data:%s", bozhu.toString()), e);
        }
    }

    /***
     * close the connection of this instance
     */
    public void close() {
        try {
            // After this, both public methods throw RuntimeException, because preparing a
            // statement on a closed connection raises SQLException.
            conn.close();
        } catch (SQLException e) {

            throw new RuntimeException("Close db connection failed!", e);
        }
    }
}
