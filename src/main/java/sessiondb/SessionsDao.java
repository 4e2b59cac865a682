package sessiondb;

import androidx.room.RoomDatabase;

import app.database.insert.EntityInsertAdapter;

import java.util.List;

/**
 * Room DAO of sessions: rows are read through SessionsQuery (kinds 0-5) and written through EntityInsertAdapter kind 2 (INSERT OR IGNORE).
 */
public final class SessionsDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;

    public SessionsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 2);
    }

    public final void insert(Object entity) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void insertAll(List entities) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
