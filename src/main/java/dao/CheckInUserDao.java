/*
 * Stores check-in users in check_in_users. insertUsers writes a list with INSERT OR REPLACE,
 * updateCheckedIn sets one user's flag, and deleteAll empties the table. Each write runs in its
 * own transaction, which rolls back unless setTransactionSuccessful is reached, and the one-off
 * statements are closed in finally. groupTags go into a single column as JSON through Converters.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.CheckInUserDB;

import converters.Converters;

import java.util.List;

/**
 * Room DAO of the check_in_users table (generated-implementation style). Rows are read through
 * DatabaseQueryTask type 5.
 */
public final class CheckInUserDao {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    public final EntityInsertionAdapter __insertionAdapterOfCheckInUserDB;

    public CheckInUserDao(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfCheckInUserDB = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `check_in_users` (`id`,`firstName`,`lastName`,`qrCode`,`position`,`company`,`checkedIn`,`groupTags`,`ticketName`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                CheckInUserDB value = (CheckInUserDB) obj;
                EventsDao.bindString(stmt, 1, value.id);
                EventsDao.bindString(stmt, 2, value.firstName);
                EventsDao.bindString(stmt, 3, value.lastName);
                EventsDao.bindString(stmt, 4, value.qrCode);
                EventsDao.bindString(stmt, 5, value.position);
                EventsDao.bindString(stmt, 6, value.company);
                stmt.bindLong(7, value.checkedIn ? 1 : 0);
                CheckInUserDao.this.converters.getClass();
                // The tag list becomes one JSON text column, so filtering by a single tag means
                // matching inside that text.
                EventsDao.bindString(stmt, 8, Converters.toJson(value.groupTags));
                EventsDao.bindString(stmt, 9, value.ticketName);
                // The avatar takes the eight attachment columns from index 10 to 17.
                EventsDao.bindAttachment(stmt, 10, value.avatarAttachment);
            }
        };
    }

    public final void insertUsers(List users) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // With INSERT OR REPLACE, a user whose row clashes with a stored one is rewritten, so
            // the stored checkedIn is overwritten by the incoming value.
            this.__insertionAdapterOfCheckInUserDB.insert((Iterable) users);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Marks one stored user as checked in or out. */
    public final void updateCheckedIn(String userId, boolean checkedIn) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.database.compileStatement("UPDATE check_in_users SET checkedIn = ? WHERE id = ?");
        // The flag is bound as 1 or 0. The update matches by id, and an unknown id changes no row
        // and raises no error.
        stmt.bindLong(1, checkedIn ? 1 : 0);
        EventsDao.bindString(stmt, 2, userId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            closeStatement(stmt);
        }
    }

    private static void closeStatement(SupportSQLiteStatement stmt) {
        try {
            stmt.close();
        } catch (Exception ignored) {
        }
    }

    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.database.compileStatement("DELETE FROM check_in_users");
        this.database.beginTransaction();
        try {
            // Removes all rows, since the statement has no WHERE clause.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            closeStatement(stmt);
        }
    }
}
