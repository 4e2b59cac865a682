package sessiondb;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import app.database.insertion.SqlInsertAdapter;

import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO of my_sessions (the sessions in the user's own schedule): rows are written through
 * SqlInsertAdapter's my_sessions default (kind 29) and read joined with sessions through MySessionsQuery.
 */
public final class MySessionsDao {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertAdapter;

    public MySessionsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SqlInsertAdapter(this, database, 29);
    }

    /** The event's sessions that are in my_sessions, as a list of AgendaSessionDomainModel. */
    public final Single getMySessions(int eventId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT sessions.* FROM sessions INNER JOIN my_sessions ON sessions.session_id=my_sessions.sessionId WHERE sessions.eventId=?", 1);
        query.bindLong(1, eventId);
        return RxRoom.createSingle(new MySessionsQuery(this, query, 0));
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
