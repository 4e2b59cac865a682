package app.database.insert;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;

import app.database.insertion.SqlInsertAdapter;
import app.sessions.rating.AgendaSessionRatingResponseRecord;

import java.io.IOException;
import java.util.List;

/**
 * Room DAO of agenda_session_rating_responses (the user's own rating answers): rows are read through
 * DatabaseQueryTask kind 20 and written through SqlInsertAdapter kind 28, answerIdsResponse as Gson JSON.
 */
public final class InboxConverters {
    public final Converters converters = new Converters();
    public final RoomDatabase database;
    public final SqlInsertAdapter insertAdapter;

    public InboxConverters(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SqlInsertAdapter(this, database, 28);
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

    /**
     * Stores the user's own rating answers (agenda_session_rating_responses rows) in place of the
     * answers stored before for the same sessions.
     */
    public final void insertMyRatings(List entities) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SupportSQLiteStatement delete = database.compileStatement(
                "DELETE FROM agenda_session_rating_responses WHERE agendaSessionId=?");
            try {
                for (Object entity : entities) {
                    delete.bindLong(1, ((AgendaSessionRatingResponseRecord) entity).agendaSessionId);
                    delete.executeUpdateDelete();
                }
            } finally {
                try {
                    delete.close();
                } catch (IOException ignored) {
                }
            }
            this.insertAdapter.insert(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
