/*
 * Writes to the notifications table through one RoomDatabase. Each write first asserts it is not
 * inside a suspending transaction, then runs in its own transaction. If the statement throws,
 * setTransactionSuccessful is skipped, and endTransaction in the finally block rolls the write
 * back. Bulk inserts go through the shared insert adapter, while the update and the delete compile
 * their SQL on each call.
 */
package notificationdb;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;

import java.util.List;

/**
 * Room DAO for the notifications table. Inserts use SqlInsertAdapter kind 15; reads go through
 * NotificationQueryCallable and the paging factory on {@link #database}.
 */
public final class NotificationDao {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertionAdapter;

    public NotificationDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 15);
    }

    public final void insertAll(List notifications) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(notifications);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Marks the given notifications read at readAt (epoch millis). */
    public final void markAsRead(List notificationIds, long readAt) {
        database.assertNotSuspendingTransaction();
        StringBuilder sql = new StringBuilder("UPDATE notifications SET readAt = ? WHERE notification_id IN (");
        // appendPlaceholders adds one comma-separated "?" per id, so three ids give "IN (?,?,?)".
        // readAt then binds to index 1 and the ids to indexes 2, 3 and 4.
        androidx.room.util.StringUtil.appendPlaceholders(sql, notificationIds.size());
        androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement(sql.append(")").toString());
        statement.bindLong(1, readAt);
        int index = 2;
        for (Object id : notificationIds) {
            // Each id must be a Number, or the cast throws; it is bound as a long in list order.
            statement.bindLong(index++, ((Number) id).longValue());
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteById(int notificationId) {
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement("DELETE FROM notifications WHERE notification_id = ?");
        statement.bindLong(1, notificationId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
