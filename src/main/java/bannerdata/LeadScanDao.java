/*
 * Writes and reads rows of the banners table. insertAll writes a list through the insertion
 * adapter inside one transaction. readBanner maps the current cursor row back to a RemoteBanner,
 * and BannerQueryCallable uses it for each row. Both sides use the same column names, with the
 * image stored in image_-prefixed columns that EventsDao binds and reads.
 */
package bannerdata;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.EventsDao;

import java.util.List;

import vi.RemoteBanner;

/**
 * Room DAO of the banners table (generated-implementation style); BannerStorage.bannerDao.
 */
public final class LeadScanDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter __insertionAdapterOfRemoteBanner;

    public LeadScanDao(RoomDatabase database) {
        this.database = database;
        // With INSERT OR REPLACE, a row that collides with an existing key replaces the stored one
        // instead of raising a conflict.
        this.__insertionAdapterOfRemoteBanner = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `banners` (`banner_id`,`eventId`,`targetComponentId`,`order`,`priority`,`title`,`action`,`url`,`image_id`,`image_fileUrl`,`image_thumbnail200Url`,`image_thumbnail750Url`,`image_contentType`,`image_height`,`image_width`,`image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                RemoteBanner value = (RemoteBanner) obj;
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.eventId);
                // A null target becomes SQL NULL, and readBanner turns it back into null when
                // reading.
                if (value.targetComponentId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.targetComponentId);
                }
                stmt.bindLong(4, value.order);
                stmt.bindLong(5, value.priority);
                // The insert list puts image_id through image_size at positions 9 to 16, so the
                // attachment binding starts at 9.
                EventsDao.bindAttachment(stmt, 9, value.image);
                // Each value has its own index, so binding title, action and url at 6 to 8 after
                // the image does not disturb the order.
                bindText(stmt, 6, value.title);
                bindText(stmt, 7, value.action);
                bindText(stmt, 8, value.url);
            }
        };
    }

    /**
     * A null string must be bound with bindNull, because bindString rejects null.
     */
    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /** Maps the current cursor row of a banners query. */
    public static RemoteBanner readBanner(Cursor cursor) {
        // The target column's index is looked up once because it is read twice, for the null check
        // and for the value.
        int target = CursorUtil.getColumnIndexOrThrow(cursor, "targetComponentId");
        // The arguments follow RemoteBanner's constructor order, where url comes after the image,
        // not the insert's column order.
        return new RemoteBanner(
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "banner_id")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "eventId")),
                cursor.isNull(target) ? null : Integer.valueOf(cursor.getInt(target)),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "priority")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "action")),
                EventsDao.readAttachment(cursor, "image_"),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "url")));
    }

    public final void insertAll(List banners) {
        // This is Room's guard against running the blocking write inside a coroutine-held
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All banners go in under one transaction, so an exception partway leaves none of them
            // written.
            this.__insertionAdapterOfRemoteBanner.insert((Iterable) banners);
            this.database.setTransactionSuccessful();
        } finally {
            // The transaction always ends here, and if setTransactionSuccessful was not reached,
            // every row is rolled back.
            this.database.endTransaction();
        }
    }
}
