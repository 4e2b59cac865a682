/*
 * Keeps pairs of coupon category id and exhibitor id in event_coupon_category_exhibitor_join.
 * insertJoin adds one pair and deleteJoinsOfExhibitor drops every pair of one exhibitor. Each
 * compiles its own statement, runs it in its own transaction and closes it afterwards.
 */
package coupondao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.IOException;

/**
 * Room DAO of event_coupon_category_exhibitor_join (generated-implementation style): links a
 * coupon category to the exhibitors that redeem it.
 */
public final class EventCouponExhibitorJoinDao {
    public final RoomDatabase database;

    public EventCouponExhibitorJoinDao(RoomDatabase database) {
        this.database = database;
    }

    public final void insertJoin(int eventCouponCategoryId, int exhibitorId) {
        this.database.assertNotSuspendingTransaction();
        // OR IGNORE skips a row that breaks a uniqueness constraint instead of failing the
        // transaction.
        SupportSQLiteStatement stmt = this.database.compileStatement("INSERT OR IGNORE INTO `event_coupon_category_exhibitor_join` (`eventCouponCategoryId`,`exhibitorId`) VALUES (?,?)");
        stmt.bindLong(1, eventCouponCategoryId);
        stmt.bindLong(2, exhibitorId);
        this.database.beginTransaction();
        try {
            stmt.executeInsert();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            closeStatement(stmt);
        }
    }

    public final void deleteJoinsOfExhibitor(int exhibitorId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.database.compileStatement("DELETE FROM event_coupon_category_exhibitor_join WHERE exhibitorId = ?");
        stmt.bindLong(1, exhibitorId);
        this.database.beginTransaction();
        try {
            // Removes all of the exhibitor's links in one statement; an exhibitor with no links
            // leaves the table unchanged.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            closeStatement(stmt);
        }
    }

    private static void closeStatement(SupportSQLiteStatement stmt) {
        try {
            // Close errors are dropped so they cannot replace an exception thrown inside the try.
            stmt.close();
        } catch (IOException ignored) {
        }
    }
}
