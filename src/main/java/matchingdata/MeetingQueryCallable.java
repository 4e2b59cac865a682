/*
 * Executes a prepared bm_meetings query, choosing how to read it by kind. Every kind other than 3
 * opens a transaction, reads each row into a meeting and then runs one users lookup for its
 * inviter id and one for its invited id, all inside that transaction. Kind 3 reads only the first
 * row through LeadScanDao.readComponent. The prepared query belongs to this callable and is
 * released only when it is collected.
 */
package matchingdata;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import common.TagData;

import converters.Converters;

import dao.LeadScanDao;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import pelravan.PelraVanMeetingDomainModel2;
import pelravan.PelraVanMeetingWithUsers;

import ri.EventLogo;

import users.UserProfile;

/**
 * Runs PelraVanStorage's bm_meetings queries. Kinds 0 (pending), 1 (accepted of a component) and 2
 * (accepted of an event) read meeting rows with their inviting (owners) and invited (guests) users;
 * kind 3 reads the one components row of a meeting and fails with EmptyResultSetException when there is none.
 */
public final class MeetingQueryCallable implements Callable {
    public final MeetingDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public MeetingQueryCallable(MeetingDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Kind 3 runs a single query, so it opens no transaction; only the first row is read even
        // if more rows match.
        if (kind == 3) {
            Cursor cursor = DBUtil.query(dao.database, query, false);
            try {
                if (cursor.moveToFirst()) {
                    return LeadScanDao.readComponent(cursor);
                }
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            } finally {
                cursor.close();
            }
        }
        // Any kind other than 3, not just 0 to 2, takes this path; the transaction spans the
        // meeting query and every users lookup made for it.
        dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(dao.database, query, false);
            try {
                // getCount only sizes the list; meetings are appended in cursor order.
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    PelraVanMeetingDomainModel2 meeting = readMeeting(cursor);
                    // Each meeting costs two extra users queries, so three meeting rows give six
                    // lookups.
                    result.add(new PelraVanMeetingWithUsers(meeting, fetchUsers(meeting.inviterId), fetchUsers(meeting.invitedId)));
                }
                // Nothing is written here; setting the flag lets endTransaction finish without a
                // rollback.
                dao.database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
            }
        } finally {
            dao.database.endTransaction();
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the column is absent, so a SELECT
     * lacking a column read here fails instead of yielding a default.
     */
    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * Returns null for SQL NULL instead of the 0 that getLong would give.
     */
    private static Long longOrNull(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
    }

    static PelraVanMeetingDomainModel2 readMeeting(Cursor cursor) {
        int sessionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
        int placeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place_id");
        TagData place = null;
        // The place is rebuilt only when place_id is not NULL, which matches MeetingDao writing
        // all four place columns as NULL for a meeting with no place.
        if (!cursor.isNull(placeIdIndex)) {
            place = new TagData(cursor.getInt(placeIdIndex), cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "place_eventId")),
                    text(cursor, "place_value"), text(cursor, "place_hex"));
        }
        return new PelraVanMeetingDomainModel2(
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "meeting_id")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "componentId")),
                cursor.isNull(sessionIndex) ? null : Integer.valueOf(cursor.getInt(sessionIndex)),
                text(cursor, "inviterId"),
                text(cursor, "invitedId"),
                MeetingDao.textToStatus(text(cursor, "status")),
                longOrNull(cursor, "timeStart"),
                longOrNull(cursor, "timeEnd"),
                text(cursor, "message"),
                place,
                text(cursor, "customPlaceName"),
                MeetingDao.textToType(text(cursor, "meetingType")));
    }

    /** The users rows with this id (the relation of a meeting to its inviter or invited user). */
    private ArrayList fetchUsers(String userId) {
        // Taken from Room's shared query pool with one argument slot and given back in the finally
        // below.
        RoomSQLiteQuery usersQuery = RoomSQLiteQuery.acquire("SELECT * FROM users WHERE id = ?", 1);
        // A null id binds NULL, and since comparing with NULL is never true in SQL, that lookup
        // returns an empty list.
        if (userId == null) {
            usersQuery.bindNull(1);
        } else {
            usersQuery.bindString(1, userId);
        }
        Cursor cursor = DBUtil.query(dao.database, usersQuery, false);
        try {
            ArrayList users = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                users.add(readUser(cursor));
            }
            return users;
        } finally {
            cursor.close();
            usersQuery.release();
        }
    }

    private static UserProfile readUser(Cursor cursor) {
        EventLogo picture = null;
        int attachmentId = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id");
        if (!cursor.isNull(attachmentId)) {
            // The picture is built only when attachment_id is not NULL; otherwise the user has
            // none.
            picture = new EventLogo(cursor.getInt(attachmentId), text(cursor, "attachment_fileUrl"),
                    text(cursor, "attachment_thumbnail200Url"), text(cursor, "attachment_thumbnail750Url"),
                    text(cursor, "attachment_contentType"),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "attachment_height")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "attachment_width")),
                    cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "attachment_size")));
        }
        // tags and pelraVanFilterTags are stored as text and turned back into lists by Converters.
        return new UserProfile(text(cursor, "id"), text(cursor, "firstName"), text(cursor, "lastName"),
                text(cursor, "qrCode"), text(cursor, "position"), text(cursor, "company"),
                Converters.toTagList(text(cursor, "tags")), Converters.toFilterTagList(text(cursor, "pelraVanFilterTags")),
                picture);
    }

    /** The query is released when the callable is collected, as the generated callables beside it do. */
    @Override
    protected final void finalize() {
        query.release();
    }
}
