/*
 * Writes session entities through the kind-2 insert adapter, with one transaction per call. It
 * also builds a full record of a session from a chain of single-id lookups: event day, tickets,
 * speaker categories, speakers, speaker joins, parent, children and my-schedule row. Every lookup
 * acquires a query, binds one id, reads the cursor into new objects, and closes the cursor and
 * releases the query in finally. loadFullRecords repeats that chain for each session, so each
 * session costs seven queries, plus one more when it has a parent.
 */
package sessiondb;

import h1.t_2;

import app.database.insert.EntityInsertAdapter;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import agenda.AgendaSessionDomainModel;
import app.agenda.tickets.AgendaSessionTicketDomainModel;
import dao.EventsDao;
import dbmodel.EventDayDB;
import dbmodels.AgendaSessionFullRecord;
import qj.SpeakerSummaryDomainModel;
import speakers.SessionSpeakerJoin;
import speakers.SpeakerCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO of sessions: rows are read through SessionsQuery (kinds 0-5) and written through EntityInsertAdapter kind 2 (INSERT OR IGNORE).
 */
public final class SessionsDao {
    public final t_2 database;
    public final EntityInsertAdapter insertAdapter;

    public SessionsDao(t_2 database) {
        this.database = database;
        // Built once here and reused by both insert methods.
        this.insertAdapter = new EntityInsertAdapter(this, database, 2);
    }

    public final void insert(Object entity) {
        t_2 database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // The transaction is marked successful only after the adapter returns. finally ends it in
        // every case, so a throw leaves it unmarked and propagates.
        try {
            this.insertAdapter.i(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void insertAll(List entities) {
        t_2 database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        // The whole list shares one transaction.
        try {
            this.insertAdapter.j(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The session with what the mapper shows of it: its day, tickets, speakers with their categories
     * and joins, its parent, its children and its row in my schedule (the relations of the watched tables).
     */
    public final AgendaSessionFullRecord loadFullRecord(AgendaSessionDomainModel session) {
        // A null parent id marks a top-level session, and the parent query is then skipped.
        Integer parentId = session.agendaSessionParentId;
        // The parent lookup yields a list. When a parent id has no matching row, the list is empty
        // and the parent below becomes null. Otherwise only its first row is used.
        List parents = parentId == null ? new ArrayList() : querySessions("SELECT * FROM sessions WHERE session_id=?", parentId);
        // The argument order follows the record's constructor: categories before speakers, then
        // joins, parent, children and the my-schedule row. getEventDay throws when the day row is
        // missing, so one session with a dangling eventDayId fails the whole call.
        return new AgendaSessionFullRecord(session, getEventDay(session.eventDayId), getTickets(session.id),
            getSpeakerCategories(session.id), getSpeakers(session.id), getSpeakerJoins(session.id),
            parents.isEmpty() ? null : (AgendaSessionDomainModel) parents.get(0),
            querySessions("SELECT * FROM sessions WHERE agendaSessionParentId=?", session.id), getMySession(session.id));
    }

    /** The session's row in my schedule (my_sessions), or null when it is not in it. */
    public final app.sessions.model.MySessionRecord getMySession(int sessionId) {
        // Only sessionId is selected, so column 0 is that value and the record carries the same id
        // that was passed in.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT sessionId FROM my_sessions WHERE sessionId=?", 1);
        query.bindLong(1, sessionId);
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // moveToFirst is false on an empty result, which gives null. With duplicate rows, only
            // the first is read.
            return cursor.moveToFirst() ? new app.sessions.model.MySessionRecord(cursor.getInt(0)) : null;
        } finally {
            cursor.close();
            // The release comes after the cursor is closed, in finally, so the acquired query goes
            // back to Room's pool even when reading throws.
            query.release();
        }
    }

    /**
     * The output keeps the input's order and size, and an empty list returns empty without
     * touching the database. Each element must be an AgendaSessionDomainModel or the cast throws.
     * For example, 3 sessions where one has a parent run 7·3 + 1 = 22 queries.
     */
    public final List loadFullRecords(List sessions) {
        ArrayList list = new ArrayList(sessions.size());
        for (Object session : sessions) {
            list.add(loadFullRecord((AgendaSessionDomainModel) session));
        }
        return list;
    }

    /**
     * The id is bound to the single placeholder, so sql must contain exactly one "?". It must also
     * select sessions.*, because readSessions looks up every sessions column by name and throws on
     * a missing one.
     */
    private List querySessions(String sql, int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, id);
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            return SessionsQuery.readSessions(cursor);
        } finally {
            cursor.close();
            // The query is released right after one read, unlike SessionsQuery, which keeps its
            // query for repeated calls.
            query.release();
        }
    }

    public final EventDayDB getEventDay(int eventDayId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM event_days WHERE event_day_id=?", 1);
        query.bindLong(1, eventDayId);
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // A missing day is an error here rather than null or empty, unlike the other lookups;
            // the message names the id.
            if (!cursor.moveToFirst()) {
                throw new IllegalStateException("No event day " + eventDayId);
            }
            // Columns are found by name, so their order in event_days does not matter, and a
            // missing column throws.
            return new EventDayDB(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "event_day_id")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "eventId")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "date")));
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final List getTickets(int sessionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM session_tickets WHERE agendaSessionId=?", 1);
        query.bindLong(1, sessionId);
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // Indexes are resolved once, before the loop, not per row.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "session_ticket_id");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int description = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int price = CursorUtil.getColumnIndexOrThrow(cursor, "price");
            int quantity = CursorUtil.getColumnIndexOrThrow(cursor, "quantity");
            int ticketsLeft = CursorUtil.getColumnIndexOrThrow(cursor, "ticketsLeft");
            int currency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            // getCount only sizes the list; no matching rows gives an empty list.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // sessionId comes from the argument rather than the agendaSessionId column, which
                // the WHERE clause makes equal to it.
                list.add(new AgendaSessionTicketDomainModel(cursor.getInt(id), sessionId, cursor.getString(name),
                    cursor.getString(description), cursor.getInt(price), cursor.getInt(quantity),
                    cursor.getInt(ticketsLeft), cursor.getString(currency)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final List getSpeakerJoins(int sessionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM session_speaker_join WHERE sessionId=?", 1);
        query.bindLong(1, sessionId);
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int speakerId = CursorUtil.getColumnIndexOrThrow(cursor, "speakerId");
            int categoryId = CursorUtil.getColumnIndexOrThrow(cursor, "speakerCategoryId");
            int componentId = CursorUtil.getColumnIndexOrThrow(cursor, "componentId");
            int order = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The same applies here: sessionId is the argument, equal to the filtered column.
                list.add(new SessionSpeakerJoin(cursor.getString(speakerId), sessionId, cursor.getInt(categoryId),
                    cursor.getInt(componentId), cursor.getInt(order)));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final List getSpeakerCategories(int sessionId) {
        // DISTINCT collapses a category shared by several of the session's speakers into one row.
        // For example, two speakers both in category 5 yield category 5 once.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT DISTINCT speaker_categories.* FROM speaker_categories INNER JOIN session_speaker_join ON session_speaker_join.speakerCategoryId = speaker_categories.id WHERE session_speaker_join.sessionId=?", 1);
        query.bindLong(1, sessionId);
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int order = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int visibleOnList = CursorUtil.getColumnIndexOrThrow(cursor, "visibleOnList");
            int visibleInDetails = CursorUtil.getColumnIndexOrThrow(cursor, "visibleInDetails");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor takes order before title, unlike the lookup order above. Both
                // visibility flags are stored as integers, and any nonzero value counts as true.
                list.add(new SpeakerCategory(cursor.getInt(id), cursor.getInt(order), cursor.getString(title),
                    cursor.getInt(visibleOnList) != 0, cursor.getInt(visibleInDetails) != 0));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final List getSpeakers(int sessionId) {
        // DISTINCT likewise lists a speaker once, even when the speaker is joined to the session
        // several times.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
            "SELECT DISTINCT speakers.* FROM speakers INNER JOIN session_speaker_join ON session_speaker_join.speakerId = speakers.speaker_id WHERE session_speaker_join.sessionId=?", 1);
        query.bindLong(1, sessionId);
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "speaker_id");
            int componentId = CursorUtil.getColumnIndexOrThrow(cursor, "speakerComponentId");
            int uuid = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int order = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            int firstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int vip = CursorUtil.getColumnIndexOrThrow(cursor, "vip");
            int position = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int company = CursorUtil.getColumnIndexOrThrow(cursor, "company");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // vip counts as true for any nonzero value. The last argument comes from
                // EventsDao.readAttachment, given this cursor at its current row and the
                // attachment_ prefix.
                list.add(new SpeakerSummaryDomainModel(cursor.getString(id), cursor.getInt(componentId),
                    cursor.getString(uuid), cursor.getInt(order), cursor.getString(firstName), cursor.getString(lastName),
                    cursor.getInt(vip) != 0, cursor.getString(position), cursor.getString(company),
                    EventsDao.readAttachment(cursor, "attachment_")));
            }
            return list;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
