/*
 * Runs a prepared reservation query against the database of an AgendaReservationDao and maps each
 * result row into an AgendaSessionTicketReservation. The DAO and the statement are fixed at
 * construction. Each call() delegates to queryReservations, which opens a new cursor, looks up the
 * column indices by name once, builds the nested Event, EventLogo, AgendaSession and SessionPlace
 * objects row by row, and closes the cursor before returning. The statement is kept across calls
 * and passed to D() only in finalize, so one instance can run its query more than once. The null
 * rules for the nested objects match loadAllReservations in AgendaReservationDao.
 */
package app.agenda;

import android.database.Cursor;

import h1.w_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import oj.AgendaSession;
import oj.SessionPlace;

import ri.EventLogo;

import rj.AgendaSessionTicketReservation;

import s2.j_2;

import zi.Event;

public final class AgendaReservationsCallable implements Callable {
    // Selects the query variant; every variant maps the rows the same way.
    public final int variant;
    /**
     * Reused by every call and passed to D() only in finalize, so it has to remain usable for the
     * whole lifetime of this object.
     */
    public final w_2 statement;
    /**
     * Only its database field is read, as the target of each query.
     */
    public final AgendaReservationDao dao;

    /**
     * Stores the three values unchanged. Nothing touches the database until call() runs.
     */
    public AgendaReservationsCallable(AgendaReservationDao dao, w_2 statement, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Any int other than 0, including negative values, takes the default branch. Each branch
     * builds and returns its own new list.
     */
    public final ArrayList queryReservations() {
        int variant = this.variant;
        final w_2 statement = this.statement;
        AgendaReservationDao dao = this.dao;
        switch (variant) {
            case 0: {
                // A new cursor is opened on every invocation, and the finally below closes it even
                // when a getter or constructor throws partway through the rows.
                final Cursor query = androidx.room.util.DBUtil.query(dao.database, statement, false);
                try {
                    // Column positions are resolved by name once per query, before the loop. A
                    // renamed column therefore has to be changed here, in the default branch and
                    // in the DAO's own mapping.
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
                    // Sized to the row count, so a query returning 3 rows allocates room for
                    // exactly 3 reservations.
                    final ArrayList list = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The three reservation columns are read for every row without a null
                        // check. Only the nested groups below can become null.
                        final int reservationId = query.getInt(reservationIdIndex);
                        final String ticketName = query.getString(ticketNameIndex);
                        final String reservationToken = query.getString(reservationTokenIndex);
                        Event event;
                        // The event is null only when all 16 event and logo columns are NULL. A
                        // row with only event_title set still builds an Event, with its remaining
                        // fields read from NULL columns and a null logo.
                        if (query.isNull(eventIdIndex) && query.isNull(eventAppIdIndex) && query.isNull(eventTitleIndex) && query.isNull(eventPlaceAddressIndex) && query.isNull(eventStartDateIndex) && query.isNull(eventEndDateIndex) && query.isNull(eventTimezoneIndex) && query.isNull(eventEntranceIndex) && query.isNull(logoIdIndex) && query.isNull(logoFileUrlIndex) && query.isNull(logoThumbnail200Index) && query.isNull(logoThumbnail750Index) && query.isNull(logoContentTypeIndex) && query.isNull(logoHeightIndex) && query.isNull(logoWidthIndex) && query.isNull(logoSizeIndex)) {
                            event = null;
                        } else {
                            int eventId = query.getInt(eventIdIndex);
                            int appId = query.getInt(eventAppIdIndex);
                            final String title = query.getString(eventTitleIndex);
                            final String placeAddress = query.getString(eventPlaceAddressIndex);
                            final String startDate = query.getString(eventStartDateIndex);
                            final String endDate = query.getString(eventEndDateIndex);
                            final String timezone = query.getString(eventTimezoneIndex);
                            // Non-zero means true, so a stored 1 gives true and a stored 0 gives
                            // false.
                            final boolean entranceWithTicket = query.getInt(eventEntranceIndex) != 0;
                            EventLogo logo;
                            // This test covers only the eight logo columns. An event can therefore
                            // exist with a null logo, but a logo never exists without an event.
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
                                // Size comes back as a double, while height and width are ints.
                                final double size = query.getDouble(logoSizeIndex);
                                logo = new EventLogo(logoId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                            }
                            // Event takes the logo between endDate and timezone, so the argument
                            // order here differs from the column order.
                            event = new Event(eventId, appId, title, placeAddress, startDate, endDate, logo, timezone, entranceWithTicket);
                        }
                        AgendaSession session;
                        // Eleven columns decide the session: the six session columns plus the five
                        // place columns. A single non-null place column is enough to create a
                        // session.
                        if (query.isNull(sessionIdIndex) && query.isNull(sessionComponentIdIndex) && query.isNull(sessionEventIdIndex) && query.isNull(sessionNameIndex) && query.isNull(sessionStartIndex) && query.isNull(sessionEndIndex) && query.isNull(placeIdIndex) && query.isNull(placeValueIndex) && query.isNull(placeHexIndex) && query.isNull(placeEventIdIndex) && query.isNull(placeOrderIndex)) {
                            session = null;
                        } else {
                            SessionPlace place;
                            int sessionId = query.getInt(sessionIdIndex);
                            final int agendaComponentId = query.getInt(sessionComponentIdIndex);
                            int sessionEventId = query.getInt(sessionEventIdIndex);
                            final String sessionName = query.getString(sessionNameIndex);
                            final long startTimestamp = query.getLong(sessionStartIndex);
                            final long endTimestamp = query.getLong(sessionEndIndex);
                            // If all five place columns are NULL, the session gets a null place.
                            // Otherwise a SessionPlace is built from all five columns, whichever
                            // of them hold values.
                            if (query.isNull(placeIdIndex) && query.isNull(placeValueIndex) && query.isNull(placeHexIndex) && query.isNull(placeEventIdIndex) && query.isNull(placeOrderIndex)) {
                                place = null;
                            } else {
                                final int placeId = query.getInt(placeIdIndex);
                                place = new SessionPlace(placeId, query.getString(placeValueIndex), query.getString(placeHexIndex), query.getInt(placeEventIdIndex), query.getInt(placeOrderIndex));
                            }
                            session = new AgendaSession(sessionId, agendaComponentId, sessionEventId, sessionName, startTimestamp, endTimestamp, place);
                        }
                        // The reservation takes event before session, with ticket name and token
                        // last, which differs from the column order.
                        list.add(new AgendaSessionTicketReservation(reservationId, event, session, ticketName, reservationToken));
                    }
                    // Returning inside try still runs the finally, so the cursor is closed before
                    // the caller receives the list.
                    return list;
                } finally {
                    query.close();
                }
            }
            default: {
                // Runs the same steps as case 0: open a cursor, resolve the indices, map the rows
                // and close the cursor in finally.
                final Cursor query = androidx.room.util.DBUtil.query(dao.database, statement, false);
                try {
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
                    // With an empty result the loop body never runs, and an empty list is returned
                    // rather than null.
                    final ArrayList list = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        final int reservationId = query.getInt(reservationIdIndex);
                        final String ticketName = query.getString(ticketNameIndex);
                        final String reservationToken = query.getString(reservationTokenIndex);
                        Event event;
                        // This is the same null rule as case 0. For example, a row whose event
                        // columns are all NULL but whose event_logo_id holds a value still
                        // produces an Event with a logo.
                        if (query.isNull(eventIdIndex) && query.isNull(eventAppIdIndex) && query.isNull(eventTitleIndex) && query.isNull(eventPlaceAddressIndex) && query.isNull(eventStartDateIndex) && query.isNull(eventEndDateIndex) && query.isNull(eventTimezoneIndex) && query.isNull(eventEntranceIndex) && query.isNull(logoIdIndex) && query.isNull(logoFileUrlIndex) && query.isNull(logoThumbnail200Index) && query.isNull(logoThumbnail750Index) && query.isNull(logoContentTypeIndex) && query.isNull(logoHeightIndex) && query.isNull(logoWidthIndex) && query.isNull(logoSizeIndex)) {
                            event = null;
                        } else {
                            int eventId = query.getInt(eventIdIndex);
                            int appId = query.getInt(eventAppIdIndex);
                            final String title = query.getString(eventTitleIndex);
                            final String placeAddress = query.getString(eventPlaceAddressIndex);
                            final String startDate = query.getString(eventStartDateIndex);
                            final String endDate = query.getString(eventEndDateIndex);
                            final String timezone = query.getString(eventTimezoneIndex);
                            final boolean entranceWithTicket = query.getInt(eventEntranceIndex) != 0;
                            EventLogo logo;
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
                                final double size = query.getDouble(logoSizeIndex);
                                logo = new EventLogo(logoId, fileUrl, thumbnail200Url, thumbnail750Url, contentType, height, width, size);
                            }
                            event = new Event(eventId, appId, title, placeAddress, startDate, endDate, logo, timezone, entranceWithTicket);
                        }
                        AgendaSession session;
                        if (query.isNull(sessionIdIndex) && query.isNull(sessionComponentIdIndex) && query.isNull(sessionEventIdIndex) && query.isNull(sessionNameIndex) && query.isNull(sessionStartIndex) && query.isNull(sessionEndIndex) && query.isNull(placeIdIndex) && query.isNull(placeValueIndex) && query.isNull(placeHexIndex) && query.isNull(placeEventIdIndex) && query.isNull(placeOrderIndex)) {
                            session = null;
                        } else {
                            SessionPlace place;
                            int sessionId = query.getInt(sessionIdIndex);
                            final int agendaComponentId = query.getInt(sessionComponentIdIndex);
                            int sessionEventId = query.getInt(sessionEventIdIndex);
                            final String sessionName = query.getString(sessionNameIndex);
                            final long startTimestamp = query.getLong(sessionStartIndex);
                            final long endTimestamp = query.getLong(sessionEndIndex);
                            // place is a local assigned on both paths, so no value from one row
                            // reaches the next.
                            if (query.isNull(placeIdIndex) && query.isNull(placeValueIndex) && query.isNull(placeHexIndex) && query.isNull(placeEventIdIndex) && query.isNull(placeOrderIndex)) {
                                place = null;
                            } else {
                                final int placeId = query.getInt(placeIdIndex);
                                place = new SessionPlace(placeId, query.getString(placeValueIndex), query.getString(placeHexIndex), query.getInt(placeEventIdIndex), query.getInt(placeOrderIndex));
                            }
                            session = new AgendaSession(sessionId, agendaComponentId, sessionEventId, sessionName, startTimestamp, endTimestamp, place);
                        }
                        list.add(new AgendaSessionTicketReservation(reservationId, event, session, ticketName, reservationToken));
                    }
                    return list;
                } finally {
                    // Only the cursor is closed here, and the statement is left for finalize.
                    query.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        // Both cases make the same call, so each call() returns a newly built list of
        // reservations.
        switch (variant) {
            case 0:
                return this.queryReservations();
            default:
                return this.queryReservations();
        }
    }

    @Override
    public final void finalize() {
        // The garbage collector invokes this when it reclaims the object, at no fixed time, so
        // statement.D() runs at an unpredictable point after the last call.
        switch (variant) {
            case 0:
                this.statement.D();
                return;
            default:
                this.statement.D();
                return;
        }
    }
}
