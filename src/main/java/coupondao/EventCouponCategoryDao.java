/*
 * Writes coupon categories into event_coupon_categories in one transaction, replacing any row that
 * clashes with an existing one. The insertion adapter compiles its INSERT once and binds each
 * record's columns. EventsDao.bindAttachment spreads the picture over eight columns starting at
 * index 6.
 */
package coupondao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.couponmodel.EventCouponCategoryRecord;

import dao.EventsDao;

import java.util.List;

/**
 * Room DAO of event_coupon_categories (generated-implementation style). Rows are read through
 * DatabaseQueryTask type 7.
 */
public final class EventCouponCategoryDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter __insertionAdapterOfEventCouponCategoryRecord;

    public EventCouponCategoryDao(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfEventCouponCategoryRecord = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `event_coupon_categories` (`id`,`eventId`,`name`,`description`,`redeemedByExhibitorCount`,`picture_id`,`picture_fileUrl`,`picture_thumbnail200Url`,`picture_thumbnail750Url`,`picture_contentType`,`picture_height`,`picture_width`,`picture_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                EventCouponCategoryRecord value = (EventCouponCategoryRecord) obj;
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.eventId);
                // Bind indexes are positional, so binding the picture before the name is harmless;
                // it fills slots 6 to 13 of the column list.
                EventsDao.bindAttachment(stmt, 6, value.picture);
                stmt.bindString(3, value.name);
                stmt.bindString(4, value.description);
                stmt.bindLong(5, value.redeemedByExhibitorCount);
            }
        };
    }

    public final void insertCategories(List categories) {
        // Room's guard against running this blocking write inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfEventCouponCategoryRecord.insert((Iterable) categories);
            // Without this call endTransaction rolls back, so an exception on any row leaves the
            // table as it was before the call.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
