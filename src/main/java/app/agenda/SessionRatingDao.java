package app.agenda;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;

import java.util.List;

/**
 * Room DAO of session_ratings: one row is read through DatabaseQueryTask kind 19, rows are written through SqlInsertAdapter kind 27.
 */
public final class SessionRatingDao {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertAdapter;

    public SessionRatingDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SqlInsertAdapter(this, database, 27);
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
