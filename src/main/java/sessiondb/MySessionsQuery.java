package sessiondb;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Runs one of MySessionsDao's queries (kind 0 getMySessions, 1 observeMySessions); both select
 * sessions.* joined with my_sessions, and map the rows into a list of AgendaSessionDomainModel.
 */
public final class MySessionsQuery implements Callable {
    public final int kind;
    public final MySessionsDao dao;
    public final RoomSQLiteQuery query;

    public MySessionsQuery(MySessionsDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            return SessionsQuery.readSessions(cursor);
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        query.release();
    }
}
