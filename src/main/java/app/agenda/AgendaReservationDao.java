/*
 * Reads and writes agenda session ticket reservations through the t_2 database handed to the
 * constructor. Each write method passes its input to an adapter or to the BaseDao superclass and
 * wraps that call in the same steps: c() before it, l() only after it returns normally, and h() in
 * a finally block. update, updateAll, insert and insertAll also call b() first.
 * loadAllReservations selects the whole reservations table and rebuilds each row into a
 * reservation with optional nested event, logo, session and place objects. A nested group counts
 * as absent only when every one of its columns is NULL.
 */
package app.agenda;

import android.database.Cursor;

import app.database.delete.DeleteAdapter;

import h1.t_2;
import h1.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.database.insert.EntityInsertAdapter;

import oj.AgendaSession;
import oj.SessionPlace;

import ri.EventLogo;

import rj.AgendaSessionTicketReservation;

import s2.j_2;

import zi.Event;

public final class AgendaReservationDao extends dao.BaseDao {
    /**
     * Every method here uses this one instance, and the adapters are built from the same instance,
     * so they and this DAO work on one database.
     */
    public final t_2 database;
    public final EntityInsertAdapter insertAdapter;
    public final AgendaSessionTicketReservationUpdateAdapter updateAdapter;
    public final DeleteAdapter deleteAdapter;

    public AgendaReservationDao(t_2 queryDatabase) {
        this.database = queryDatabase;
        this.insertAdapter = new EntityInsertAdapter(this, queryDatabase, 9);
        new AtomicBoolean(false);
        this.updateAdapter = new AgendaSessionTicketReservationUpdateAdapter(queryDatabase);
        this.deleteAdapter = new DeleteAdapter(this, queryDatabase, 11);
    }

    @Override
    public final void update(Object obj) {
        // The cast throws ClassCastException for any other type before any database call is made,
        // so a wrong argument leaves the database untouched.
        AgendaSessionTicketReservation agendaSessionTicketReservation = (AgendaSessionTicketReservation) obj;
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            this.updateAdapter.handle(agendaSessionTicketReservation);
            // Reached only when handle returns without throwing. If it throws, l() is skipped, h()
            // still runs and the exception reaches the caller.
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }

    /**
     * Same steps as update, but the whole list goes through one c()/h() bracket rather than one
     * bracket per element.
     */
    @Override
    public final void updateAll(ArrayList arrayList) {
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            this.updateAdapter.handleMultiple(arrayList);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }

    @Override
    public final void upsert(Object obj) {
        AgendaSessionTicketReservation agendaSessionTicketReservation = (AgendaSessionTicketReservation) obj;
        t_2 queryDatabase = this.database;
        // Unlike update and insert, no b() call comes before c() here. The work itself is
        // delegated to the BaseDao implementation of upsert.
        queryDatabase.c();
        try {
            super.upsert(agendaSessionTicketReservation);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }

    /**
     * Like upsert, this puts the BaseDao upsertAll inside one c()/l()/h() bracket for the whole
     * list. l() is skipped if super.upsertAll throws.
     */
    @Override
    public final void upsertAll(List list) {
        t_2 queryDatabase = this.database;
        queryDatabase.c();
        try {
            super.upsertAll(list);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }

    /**
     * Returns every row of the table as a new list in cursor order. An empty table gives an empty
     * list, not null.
     */
    public final ArrayList<rj.AgendaSessionTicketReservation> loadAllReservations() {
        final w_2 statement = w_2.b(0, "SELECT * FROM agenda_session_ticket_reservations");
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        // The cursor must be closed and the statement passed to D() on every path, and the finally
        // block below does both even if a mapping step throws.
        final Cursor query = androidx.room.util.DBUtil.query(queryDatabase, statement, false);
        final ArrayList list;
        try {
            // Each column index is looked up by name once, before the loop, so the per-row reads
            // below use int positions. These names must match the table's column names exactly.
            final int reservationIdIndex = j_2.l(query, "agenda_session_ticket_reservation_id");
            final int ticketNameIndex = j_2.l(query, "ticketName");
            final int reservationTokenIndex = j_2.l(query, "reservationToken");
            final int eventIdIndex = j_2.l(query, "event_id");
            final int eventAppIdIndex = j_2.l(query, "event_appId");
            final int eventTitleIndex = j_2.l(query, "event_title");
            final int eventPlaceAddressIndex = j_2.l(query, "event_placeAddress");
            final int eventStartDateIndex = j_2.l(query, "event_startDate");
            final int eventEndDateIndex = j_2.l(query, "event_endDate");
            final int eventTimezoneIndex = j_2.l(query, "event_timezone");
            final int eventEntranceIndex = j_2.l(query, "event_entranceWithTicket");
            final int logoIdIndex = j_2.l(query, "event_logo_id");
            final int logoFileUrlIndex = j_2.l(query, "event_logo_fileUrl");
            final int logoThumbnail200Index = j_2.l(query, "event_logo_thumbnail200Url");
            final int logoThumbnail750Index = j_2.l(query, "event_logo_thumbnail750Url");
            final int logoContentTypeIndex = j_2.l(query, "event_logo_contentType");
            final int logoHeightIndex = j_2.l(query, "event_logo_height");
            final int logoWidthIndex = j_2.l(query, "event_logo_width");
            final int logoSizeIndex = j_2.l(query, "event_logo_size");
            final int sessionIdIndex = j_2.l(query, "session_id");
            final int sessionComponentIdIndex = j_2.l(query, "session_agendaComponentId");
            final int sessionEventIdIndex = j_2.l(query, "session_eventId");
            final int sessionNameIndex = j_2.l(query, "session_name");
            final int sessionStartIndex = j_2.l(query, "session_startTimestamp");
            final int sessionEndIndex = j_2.l(query, "session_endTimestamp");
            final int placeIdIndex = j_2.l(query, "session_place_id");
            final int placeValueIndex = j_2.l(query, "session_place_value");
            final int placeHexIndex = j_2.l(query, "session_place_hex");
            final int placeEventIdIndex = j_2.l(query, "session_place_eventId");
            final int placeOrderIndex = j_2.l(query, "session_place_order");
            // Pre-sized to the row count, so adding each row does not grow the list.
            list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                final int reservationId = query.getInt(reservationIdIndex);
                final String ticketName = query.getString(ticketNameIndex);
                final String reservationToken = query.getString(reservationTokenIndex);
                // Declared inside the loop, so each row starts with no place and a place from an
                // earlier row is never carried over.
                SessionPlace place = null;
                Event event;
                // The event is null only when all 16 event and logo columns are NULL. One non-null
                // column, for example only event_logo_size, is enough to build an Event, and its
                // other fields are then read from NULL columns.
                if (query.isNull(eventIdIndex) && query.isNull(eventAppIdIndex) && query.isNull(eventTitleIndex) && query.isNull(eventPlaceAddressIndex) && query.isNull(eventStartDateIndex) && query.isNull(eventEndDateIndex) && query.isNull(eventTimezoneIndex) && query.isNull(eventEntranceIndex) && query.isNull(logoIdIndex) && query.isNull(logoFileUrlIndex) && query.isNull(logoThumbnail200Index) && query.isNull(logoThumbnail750Index) && query.isNull(logoContentTypeIndex) && query.isNull(logoHeightIndex) && query.isNull(logoWidthIndex) && query.isNull(logoSizeIndex)) {
                    event = null;
                } else {
                    final int eventId = query.getInt(eventIdIndex);
                    final int appId = query.getInt(eventAppIdIndex);
                    final String title = query.getString(eventTitleIndex);
                    final String placeAddress = query.getString(eventPlaceAddressIndex);
                    final String startDate = query.getString(eventStartDateIndex);
                    final String endDate = query.getString(eventEndDateIndex);
                    final String timezone = query.getString(eventTimezoneIndex);
                    // Any non-zero stored value counts as true: 1 or 2 gives true, and 0 gives
                    // false.
                    final boolean entranceWithTicket = query.getInt(eventEntranceIndex) != 0;
                    EventLogo logo;
                    // This check repeats the last eight columns of the event check. A row that
                    // reaches this point with all logo columns NULL gets an Event with a null
                    // logo.
                    if (query.isNull(logoIdIndex) && query.isNull(logoFileUrlIndex) && query.isNull(logoThumbnail200Index) && query.isNull(logoThumbnail750Index) && query.isNull(logoContentTypeIndex) && query.isNull(logoHeightIndex) && query.isNull(logoWidthIndex) && query.isNull(logoSizeIndex)) {
                        logo = null;
                    } else {
                        final int logoId = query.getInt(logoIdIndex);
                        final String fileUrl = query.getString(logoFileUrlIndex);
                        final String thumbnail200Url = query.getString(logoThumbnail200Index);
                        final String thumbnail750Url = query.getString(logoThumbnail750Index);
                        final String contentType = query.getString(logoContentTypeIndex);
                        final int height = query.getInt(logoHeightIndex);
                        final int width = query.getInt(logoWidthIndex);
                        // Size is read as a double, while height and width are read as int.
                        final double size = query.getDouble(logoSizeIndex);
                        logo = new EventLogo(logoId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                    }
                    event = new Event(eventId, appId, title, placeAddress, startDate, endDate, logo, timezone, entranceWithTicket);
                }
                AgendaSession session;
                // The same all-NULL rule covers the six session columns and the five place
                // columns. A row whose only non-null value is session_place_order still produces
                // an AgendaSession.
                if (query.isNull(sessionIdIndex) && query.isNull(sessionComponentIdIndex) && query.isNull(sessionEventIdIndex) && query.isNull(sessionNameIndex) && query.isNull(sessionStartIndex) && query.isNull(sessionEndIndex) && query.isNull(placeIdIndex) && query.isNull(placeValueIndex) && query.isNull(placeHexIndex) && query.isNull(placeEventIdIndex) && query.isNull(placeOrderIndex)) {
                    session = null;
                } else {
                    final int sessionId = query.getInt(sessionIdIndex);
                    final int agendaComponentId = query.getInt(sessionComponentIdIndex);
                    final int sessionEventId = query.getInt(sessionEventIdIndex);
                    final String sessionName = query.getString(sessionNameIndex);
                    final long startTimestamp = query.getLong(sessionStartIndex);
                    final long endTimestamp = query.getLong(sessionEndIndex);
                    // Any single non-null place column builds a SessionPlace. This is the negated
                    // form of the all-NULL test, limited to the five place columns.
                    if (!query.isNull(placeIdIndex) || !query.isNull(placeValueIndex) || !query.isNull(placeHexIndex) || !query.isNull(placeEventIdIndex) || !query.isNull(placeOrderIndex)) {
                        place = new SessionPlace(query.getInt(placeIdIndex), query.getString(placeValueIndex), query.getString(placeHexIndex), query.getInt(placeEventIdIndex), query.getInt(placeOrderIndex));
                    }
                    session = new AgendaSession(sessionId, agendaComponentId, sessionEventId, sessionName, startTimestamp, endTimestamp, place);
                }
                list.add(new AgendaSessionTicketReservation(reservationId, event, session, ticketName, reservationToken));
            }
        } finally {
            // The cursor is closed before statement.D(), in the same order on success and on
            // failure. Both run even when a getter throws.
            query.close();
            statement.D();
        }
        return list;
    }

    @Override
    public final long insert(Object object) {
        final AgendaSessionTicketReservation entity = (AgendaSessionTicketReservation)object;
        final t_2 database = this.database;
        database.b();
        database.c();
        try {
            // The adapter's result is returned only after l() has run. If i throws, l() is skipped
            // and h() still runs before the exception leaves.
            final long i = this.insertAdapter.i(entity);
            database.l();
            return i;
        }
        finally {
            database.h();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        final t_2 database = this.database;
        database.b();
        database.c();
        try {
            // Works like insert, but the list from j is returned as it is, after l().
            final ArrayList j = this.insertAdapter.j(list);
            database.l();
            return j;
        }
        finally {
            database.h();
        }
    }
}
