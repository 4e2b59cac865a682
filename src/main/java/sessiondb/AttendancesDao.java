package sessiondb;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.database.insert.EntityInsertAdapter;

import java.util.List;

/**
 * Room DAO of sessions_attendances (attendance changes waiting to be sent): rows are read through
 * DatabaseQueryTask kind 23, written through EntityInsertAdapter kind 1 (INSERT OR REPLACE) and deleted
 * through deleteStatement (DatabaseQueryTask kind 22).
 */
public final class AttendancesDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public AttendancesDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 1);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM sessions_attendances WHERE userId = ?";
            }
        };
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
