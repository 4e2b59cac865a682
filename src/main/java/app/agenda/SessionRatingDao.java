package app.agenda;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.insertion.SqlInsertAdapter;
import app.sessions.model.AgendaSessionRatingRecord;

import java.io.IOException;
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

    /**
     * Stores a session's average rating (one session_ratings row) in place of the one stored before
     * (the insert adapter keeps rows that already stand).
     */
    public final void insertSessionRating(Object entity) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SupportSQLiteStatement delete = database.compileStatement("DELETE FROM session_ratings WHERE agendaSessionId=?");
            try {
                delete.bindLong(1, ((AgendaSessionRatingRecord) entity).agendaSessionId);
                delete.executeUpdateDelete();
            } finally {
                try {
                    delete.close();
                } catch (IOException ignored) {
                }
            }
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
