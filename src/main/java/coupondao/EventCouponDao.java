/*
 * Stores the user's coupons in event_coupons and can clear the table. insertCoupons writes the
 * whole list in one transaction with INSERT OR REPLACE, so a coupon with an existing key is
 * overwritten. deleteAll compiles a one-off DELETE and closes it afterwards whether or not the
 * delete succeeds.
 */
package coupondao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.couponmodel.EventCouponRecord;

import dao.EventsDao;

import java.util.List;

/**
 * Room DAO of event_coupons, the user's coupons (generated-implementation style). Rows are read
 * through DatabaseQueryTask type 8.
 */
public final class EventCouponDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter __insertionAdapterOfEventCouponRecord;

    public EventCouponDao(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfEventCouponRecord = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `event_coupons` (`id`,`eventId`,`name`,`description`,`expiresAt`,`isUsed`,`qrCode`,`picture_id`,`picture_fileUrl`,`picture_thumbnail200Url`,`picture_thumbnail750Url`,`picture_contentType`,`picture_height`,`picture_width`,`picture_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                EventCouponRecord value = (EventCouponRecord) obj;
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.eventId);
                stmt.bindString(3, value.name);
                stmt.bindString(4, value.description);
                stmt.bindString(5, value.expiresAt);
                // SQLite has no boolean type, so isUsed is stored as 1 or 0.
                stmt.bindLong(6, value.isUsed ? 1 : 0);
                stmt.bindString(7, value.qrCode);
                // The picture fills columns 8 to 15, the last eight of the column list.
                EventsDao.bindAttachment(stmt, 8, value.picture);
            }
        };
    }

    public final void insertCoupons(List coupons) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A failure on any coupon skips setTransactionSuccessful, so endTransaction rolls back
            // every row of this call.
            this.__insertionAdapterOfEventCouponRecord.insert((Iterable) coupons);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is compiled per call rather than shared, so it has to be closed in
        // finally.
        SupportSQLiteStatement stmt = this.database.compileStatement("DELETE FROM event_coupons");
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            try {
                // Close errors are swallowed so they cannot hide an exception from the delete
                // itself.
                stmt.close();
            } catch (Exception ignored) {
            }
        }
    }
}
