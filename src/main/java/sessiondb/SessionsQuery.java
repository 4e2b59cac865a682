/*
 * Turns a cursor over sessions rows into a list of session models in two ways. One is as a
 * Callable that runs its bound query against the DAO's database. The other is the static
 * readSessions, which other queries reuse on their own cursors. The Callable owns its query for
 * its whole life: call closes only the cursor, so the same query can run again, and finalize
 * releases it.
 */
package sessiondb;

import agenda.AgendaSessionDomainModel;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import oj.SessionPlace;

/**
 * Runs one of SessionsDao's queries over sessions rows (kind 0 observeSession, 1 observeNestedSessions,
 * 3 getSessionsFromEventFromDB, 4 getSessionsForSpeakerFromDatabase, 5 isComponentDataLoaded); every kind
 * maps the rows the same way, into a list of AgendaSessionDomainModel.
 */
public final class SessionsQuery implements Callable {
    /**
     * Stored from the constructor. call and readSessions follow the same path whatever its value.
     */
    public final int kind;
    public final SessionsDao dao;
    /**
     * Bound by the DAO before construction and reused by every call. It is released only in
     * finalize.
     */
    public final RoomSQLiteQuery query;

    public SessionsQuery(SessionsDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            return readSessions(cursor);
        } finally {
            // Only the cursor is closed here; the query stays acquired so call can run again.
            cursor.close();
        }
    }

    /** Maps every row of a `sessions.*` result; shared with MySessionsQuery. */
    static ArrayList readSessions(Cursor cursor) {
        // Every index is resolved by name before any row is read. Any missing column throws, so a
        // select must return all sessions columns, including the path_ and place_ prefixed ones.
        final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
        final int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "agendaComponentId");
        final int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
        final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "agendaSessionParentId");
        final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int timeStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStart");
        final int timeEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeEnd");
        final int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
        final int registrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registration");
        final int registrationLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "registrationLimit");
        final int nfcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nfc");
        final int discussionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionDiscussionEnabled");
        final int qrCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrCode");
        final int eventDayIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventDayId");
        final int ratingOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "agendaRatingOn");
        final int videoCallUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoCallUrl");
        // The path_ and place_ columns are two place values flattened into the row under their
        // prefixes, five columns each.
        final int pathIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path_id");
        final int pathValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path_value");
        final int pathHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path_hex");
        final int pathEventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path_eventId");
        final int pathOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path_order");
        final int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place_id");
        final int placeValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place_value");
        final int placeHexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place_hex");
        final int placeEventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place_eventId");
        final int placeOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place_order");
        // The list is sized from the row count, so an empty cursor returns an empty list.
        final ArrayList list = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // Nullable columns are checked with isNull before reading and then boxed, so an SQL
            // NULL stays null in the model.
            final Integer parentId = cursor.isNull(parentIdIndex) ? null : Integer.valueOf(cursor.getInt(parentIdIndex));
            final Integer registrationValue = cursor.isNull(registrationIndex) ? null : Integer.valueOf(cursor.getInt(registrationIndex));
            // registration is stored as an integer: NULL gives null, 0 gives false and any other
            // value gives true. For example, 2 gives true.
            final Boolean registration = registrationValue == null ? null : Boolean.valueOf(registrationValue.intValue() != 0);
            final Integer registrationLimit = cursor.isNull(registrationLimitIndex) ? null : Integer.valueOf(cursor.getInt(registrationLimitIndex));
            SessionPlace path = null;
            // A path is built when at least one of its five columns is non-null, and all five null
            // give a null path. A partially filled row still creates a SessionPlace from whatever
            // the cursor returns for its null columns.
            if (!cursor.isNull(pathIdIndex) || !cursor.isNull(pathValueIndex) || !cursor.isNull(pathHexIndex) || !cursor.isNull(pathEventIdIndex) || !cursor.isNull(pathOrderIndex)) {
                path = new SessionPlace(cursor.getInt(pathIdIndex), cursor.getString(pathValueIndex), cursor.getString(pathHexIndex), cursor.getInt(pathEventIdIndex), cursor.getInt(pathOrderIndex));
            }
            SessionPlace place = null;
            // The same rule applies to place, checked independently of path.
            if (!cursor.isNull(placeIdIndex) || !cursor.isNull(placeValueIndex) || !cursor.isNull(placeHexIndex) || !cursor.isNull(placeEventIdIndex) || !cursor.isNull(placeOrderIndex)) {
                place = new SessionPlace(cursor.getInt(placeIdIndex), cursor.getString(placeValueIndex), cursor.getString(placeHexIndex), cursor.getInt(placeEventIdIndex), cursor.getInt(placeOrderIndex));
            }
            // nfc, sessionDiscussionEnabled and agendaRatingOn are non-nullable and count as true
            // for any nonzero integer. timeStart and timeEnd are read as longs.
            list.add(new AgendaSessionDomainModel(cursor.getInt(idIndex), cursor.getInt(componentIdIndex),
                cursor.getInt(eventIdIndex), parentId, cursor.getString(nameIndex), cursor.getString(descriptionIndex),
                cursor.getLong(timeStartIndex), cursor.getLong(timeEndIndex), cursor.getInt(orderIndex), registration,
                registrationLimit, cursor.getInt(nfcIndex) != 0, cursor.getInt(discussionIndex) != 0,
                cursor.getString(qrCodeIndex), path, place, cursor.getInt(eventDayIdIndex),
                cursor.getInt(ratingOnIndex) != 0, cursor.getString(videoCallUrlIndex)));
        }
        return list;
    }

    @Override
    protected final void finalize() {
        // The release runs when the collector finalizes this Callable, so its timing depends on
        // garbage collection, not on call.
        query.release();
    }
}
