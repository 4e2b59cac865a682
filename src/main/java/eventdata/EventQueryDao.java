/*
 * Builds a Room-backed Observable over one event's event_days rows. The query is acquired and
 * bound once per call. The Callable reruns it whenever event_days changes, and the query is
 * released only when that Callable is finalized.
 */
package eventdata;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dbmodel.EventDayDB;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Room DAO reading an event's rows for PelraVanStorage. Despite its name,
 * observeAttendeesFromEvent emits the event's days (event_days rows): PelraVanStorage maps them to
 * EventDay and groups meetings by them.
 */
public final class EventQueryDao {
    public final RoomDatabase database;

    public EventQueryDao(RoomDatabase database) {
        this.database = database;
    }

    public final Observable observeAttendeesFromEvent(int eventId) {
        // The argument count 1 matches the single placeholder. Rows come out ordered by the stored
        // date text.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM event_days WHERE eventId = ? ORDER BY date", 1);
        query.bindLong(1, eventId);
        // The table list makes RxRoom rerun call() and emit a fresh list after each change to
        // event_days.
        return RxRoom.createObservable(database, false, new String[]{"event_days"}, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Each lookup throws IllegalArgumentException if the column is missing from
                    // the result.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_day_id");
                    int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    // An event with no days yields an empty list, not null.
                    ArrayList days = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        days.add(new EventDayDB(cursor.getInt(idIndex), cursor.getInt(eventIdIndex), cursor.getString(dateIndex)));
                    }
                    return days;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The same bound query serves every rerun, so it goes back to the pool only here.
                query.release();
            }
        });
    }
}
