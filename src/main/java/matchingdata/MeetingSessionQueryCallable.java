/*
 * Reads a prepared Room query over meeting_sessions and returns its rows as a list of
 * MeetingSessionDB. It runs the query on the DAO's database and finds each column's position by
 * name once. It then walks the rows and closes the cursor on both success and failure. The
 * prepared query is released only at finalization, so the same instance can be called again.
 */
package matchingdata;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs PelraVanStorage's meeting_sessions queries: kind 0 for the one-shot Single (isComponentDataLoaded),
 * kind 1 for the observed sessions; both read the rows as MeetingSessionDB.
 */
public final class MeetingSessionQueryCallable implements Callable {
    public final SessionDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public MeetingSessionQueryCallable(SessionDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for a column the query does
            // not select, so such a query fails before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "meeting_session_id");
            int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentId");
            int eventDayIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventDayId");
            int timeStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStart");
            int timeEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeEnd");
            // The list is sized from the row count; no rows gives an empty list, never null.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new MeetingSessionDB(cursor.getInt(idIndex), cursor.getInt(componentIdIndex),
                        cursor.getInt(eventDayIdIndex), cursor.getLong(timeStartIndex), cursor.getLong(timeEndIndex)));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        // Releasing returns the query to Room's shared pool, so it must happen after the last
        // call.
        query.release();
    }
}
