/*
 * Reads joined reservation, event and logo rows from a query and turns each row into a
 * ReservationWithAddons, attaching the add-on lists that ReservationDao.loadAddons fills. The
 * cursor is walked twice. The first pass collects the distinct reservation ids as keys with empty
 * lists. After a rewind and the add-on query, the second pass builds the nested
 * EventTicketReservation, Event and EventLogo objects. call() runs that load, and finalize() calls
 * D() on the query.
 */
package app.agenda;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import zi.Event;

import h1.w_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import ri.EventLogo;

import p.d_2;

import s2.j_2;

import rj.EventTicketReservation;
import rj.ReservationWithAddons;

/**
 * kind selects a branch in each method, but every branch of loadReservations, call and finalize
 * runs the same code, so a change to one branch has to be copied to the others to keep the two
 * kinds in step.
 */
public final class ReservationLoader implements Callable {
    public final int kind;
    public final ReservationDao dao;
    /**
     * The query is run against dao.database on each load and has D() called on it in finalize().
     */
    public final w_2 query;

    public ReservationLoader(ReservationDao dao, w_2 query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns one ReservationWithAddons per cursor row, in cursor order, including rows whose
     * reservation columns are all null. The add-on query runs once per load, or once per batch of
     * 999 ids, rather than once per row.
     */
    public final ArrayList loadReservations() {
        int kind = this.kind;
        w_2 query = this.query;
        ReservationDao dao = this.dao;
        switch (kind) {
            case 0: {
                Cursor cursor = DBUtil.query(
                        dao.database, query, true);
                try {
                    // Every column index is looked up once by its result-set name before either
                    // row loop, so both passes read through the same indexes.
                    int ticketReservationIdCol = j_2.l(
                            cursor, "event_ticket_reservation_id");
                    int ticketNameCol = j_2.l(cursor, "ticketName");
                    int reservationTokenCol = j_2.l(
                            cursor, "reservationToken");
                    int eventIdCol = j_2.l(cursor, "event_id");
                    int eventAppIdCol = j_2.l(cursor, "event_appId");
                    int eventTitleCol = j_2.l(cursor, "event_title");
                    int eventPlaceAddressCol = j_2.l(
                            cursor, "event_placeAddress");
                    int eventStartDateCol = j_2.l(
                            cursor, "event_startDate");
                    int eventEndDateCol = j_2.l(cursor, "event_endDate");
                    int eventTimezoneCol = j_2.l(cursor, "event_timezone");
                    int eventEntranceWithTicketCol = j_2.l(
                            cursor, "event_entranceWithTicket");
                    int eventLogoIdCol = j_2.l(cursor, "event_logo_id");
                    int eventLogoFileUrlCol = j_2.l(
                            cursor, "event_logo_fileUrl");
                    int eventLogoThumbnail200UrlCol = j_2.l(
                            cursor, "event_logo_thumbnail200Url");
                    int eventLogoThumbnail750UrlCol = j_2.l(
                            cursor, "event_logo_thumbnail750Url");
                    int eventLogoContentTypeCol = j_2.l(
                            cursor, "event_logo_contentType");
                    int eventLogoHeightCol = j_2.l(
                            cursor, "event_logo_height");
                    int eventLogoWidthCol = j_2.l(
                            cursor, "event_logo_width");
                    int eventLogoSizeCol = j_2.l(
                            cursor, "event_logo_size");

                    // First pass: for each row whose id is not yet a key, a new empty list is
                    // passed to k under that id. Example: rows with ids 5, 5 and 7 give two keys,
                    // 5 and 7.
                    d_2 addonsByReservation = new d_2();
                    while (cursor.moveToNext()) {
                        long reservationIdKey = cursor.getLong(ticketReservationIdCol);
                        if (((ArrayList) addonsByReservation.get(
                                reservationIdKey, null)) == null) {
                            addonsByReservation.k(reservationIdKey, new ArrayList());
                        }
                    }
                    // Rewinds to before the first row. Without this, the second loop's first
                    // moveToNext would return false and the result would be empty.
                    cursor.moveToPosition(-1);
                    // This has to run between the two passes so the lists are filled before the
                    // second pass wraps them.
                    dao.loadAddons(addonsByReservation);

                    // The row count is used only as the initial capacity, and every row is added
                    // below.
                    ArrayList reservations = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        EventTicketReservation reservation;
                        // A reservation object is built when at least one of the 19 mapped columns
                        // (3 reservation, 8 event, 8 logo) is non-null. A row with all 19 null
                        // gets a null reservation but still produces an entry.
                        if (!cursor.isNull(ticketReservationIdCol)
                                || !cursor.isNull(ticketNameCol)
                                || !cursor.isNull(reservationTokenCol)
                                || !cursor.isNull(eventIdCol)
                                || !cursor.isNull(eventAppIdCol)
                                || !cursor.isNull(eventTitleCol)
                                || !cursor.isNull(eventPlaceAddressCol)
                                || !cursor.isNull(eventStartDateCol)
                                || !cursor.isNull(eventEndDateCol)
                                || !cursor.isNull(eventTimezoneCol)
                                || !cursor.isNull(eventEntranceWithTicketCol)
                                || !cursor.isNull(eventLogoIdCol)
                                || !cursor.isNull(eventLogoFileUrlCol)
                                || !cursor.isNull(eventLogoThumbnail200UrlCol)
                                || !cursor.isNull(eventLogoThumbnail750UrlCol)
                                || !cursor.isNull(eventLogoContentTypeCol)
                                || !cursor.isNull(eventLogoHeightCol)
                                || !cursor.isNull(eventLogoWidthCol)
                                || !cursor.isNull(eventLogoSizeCol)) {
                            int id = cursor.getInt(ticketReservationIdCol);
                            String ticketName = cursor.getString(ticketNameCol);
                            String reservationToken = cursor.getString(reservationTokenCol);
                            Event event;
                            // event is null only when all 16 event and logo columns are null. A
                            // row with just a logo column set still builds an Event around that
                            // logo.
                            if (cursor.isNull(eventIdCol)
                                    && cursor.isNull(eventAppIdCol)
                                    && cursor.isNull(eventTitleCol)
                                    && cursor.isNull(eventPlaceAddressCol)
                                    && cursor.isNull(eventStartDateCol)
                                    && cursor.isNull(eventEndDateCol)
                                    && cursor.isNull(eventTimezoneCol)
                                    && cursor.isNull(eventEntranceWithTicketCol)
                                    && cursor.isNull(eventLogoIdCol)
                                    && cursor.isNull(eventLogoFileUrlCol)
                                    && cursor.isNull(eventLogoThumbnail200UrlCol)
                                    && cursor.isNull(eventLogoThumbnail750UrlCol)
                                    && cursor.isNull(eventLogoContentTypeCol)
                                    && cursor.isNull(eventLogoHeightCol)
                                    && cursor.isNull(eventLogoWidthCol)
                                    && cursor.isNull(eventLogoSizeCol)) {
                                event = null;
                            } else {
                                int eventId = cursor.getInt(eventIdCol);
                                int eventAppId = cursor.getInt(eventAppIdCol);
                                String title = cursor.getString(eventTitleCol);
                                String placeAddress = cursor.getString(eventPlaceAddressCol);
                                String startDate = cursor.getString(eventStartDateCol);
                                String endDate = cursor.getString(eventEndDateCol);
                                String timezone = cursor.getString(eventTimezoneCol);
                                // The stored integer is treated as a flag: 0 gives false, and any
                                // other value, such as 1 or -1, gives true.
                                boolean entranceWithTicket = cursor.getInt(eventEntranceWithTicketCol) != 0;
                                EventLogo logo;
                                // logo is null only when all 8 logo columns are null. A single
                                // non-null logo column is enough to build an EventLogo.
                                if (cursor.isNull(eventLogoIdCol)
                                        && cursor.isNull(eventLogoFileUrlCol)
                                        && cursor.isNull(eventLogoThumbnail200UrlCol)
                                        && cursor.isNull(eventLogoThumbnail750UrlCol)
                                        && cursor.isNull(eventLogoContentTypeCol)
                                        && cursor.isNull(eventLogoHeightCol)
                                        && cursor.isNull(eventLogoWidthCol)
                                        && cursor.isNull(eventLogoSizeCol)) {
                                    logo = null;
                                } else {
                                    int logoId = cursor.getInt(eventLogoIdCol);
                                    String logoFileUrl = cursor.getString(eventLogoFileUrlCol);
                                    String logoThumbnail200Url = cursor.getString(eventLogoThumbnail200UrlCol);
                                    String logoThumbnail750Url = cursor.getString(eventLogoThumbnail750UrlCol);
                                    String logoContentType = cursor.getString(eventLogoContentTypeCol);
                                    int logoHeight = cursor.getInt(eventLogoHeightCol);
                                    int logoWidth = cursor.getInt(eventLogoWidthCol);
                                    // The size is read as a double, while height and width are
                                    // read as ints.
                                    double logoSize = cursor.getDouble(eventLogoSizeCol);
                                    logo = new EventLogo(
                                            logoId,
                                            logoFileUrl,
                                            logoThumbnail200Url,
                                            logoThumbnail750Url,
                                            logoContentType,
                                            logoHeight,
                                            logoWidth,
                                            logoSize);
                                }
                                // The argument order puts logo between endDate and timezone,
                                // unlike the column read order above.
                                event = new Event(
                                        eventId,
                                        eventAppId,
                                        title,
                                        placeAddress,
                                        startDate,
                                        endDate,
                                        logo,
                                        timezone,
                                        entranceWithTicket);
                            }
                            // The constructor takes id and event first, then ticketName and
                            // reservationToken.
                            reservation = new EventTicketReservation(
                                    id,
                                    event,
                                    ticketName,
                                    reservationToken);
                        } else {
                            reservation = null;
                        }

                        // The reservation id is read again from the row so the row can be matched
                        // with its add-on list even when the reservation itself is null.
                        long reservationId = cursor.getLong(ticketReservationIdCol);
                        ArrayList addons = (ArrayList) addonsByReservation
                                .h(reservationId, null);
                        // A fallback empty list guarantees that every ReservationWithAddons gets a
                        // non-null add-on list.
                        if (addons == null) {
                            addons = new ArrayList();
                        }
                        // Each row adds exactly one entry, so rows sharing a reservation id
                        // produce separate entries.
                        reservations.add(new ReservationWithAddons(reservation, addons));
                    }

                    // The list is returned only after the finally block closes the cursor.
                    return reservations;
                } finally {
                    cursor.close();
                }
            }

            // Mirrors case 0 step for step: the same columns, the same two passes and the same
            // null rules.
            default: {
                Cursor cursor = DBUtil.query(
                        dao.database, query, true);
                try {
                    int ticketReservationIdCol = j_2.l(
                            cursor, "event_ticket_reservation_id");
                    int ticketNameCol = j_2.l(cursor, "ticketName");
                    int reservationTokenCol = j_2.l(
                            cursor, "reservationToken");
                    int eventIdCol = j_2.l(cursor, "event_id");
                    int eventAppIdCol = j_2.l(cursor, "event_appId");
                    int eventTitleCol = j_2.l(cursor, "event_title");
                    int eventPlaceAddressCol = j_2.l(
                            cursor, "event_placeAddress");
                    int eventStartDateCol = j_2.l(
                            cursor, "event_startDate");
                    int eventEndDateCol = j_2.l(cursor, "event_endDate");
                    int eventTimezoneCol = j_2.l(cursor, "event_timezone");
                    int eventEntranceWithTicketCol = j_2.l(
                            cursor, "event_entranceWithTicket");
                    int eventLogoIdCol = j_2.l(cursor, "event_logo_id");
                    int eventLogoFileUrlCol = j_2.l(
                            cursor, "event_logo_fileUrl");
                    int eventLogoThumbnail200UrlCol = j_2.l(
                            cursor, "event_logo_thumbnail200Url");
                    int eventLogoThumbnail750UrlCol = j_2.l(
                            cursor, "event_logo_thumbnail750Url");
                    int eventLogoContentTypeCol = j_2.l(
                            cursor, "event_logo_contentType");
                    int eventLogoHeightCol = j_2.l(
                            cursor, "event_logo_height");
                    int eventLogoWidthCol = j_2.l(
                            cursor, "event_logo_width");
                    int eventLogoSizeCol = j_2.l(
                            cursor, "event_logo_size");

                    d_2 addonsByReservation = new d_2();
                    // Same first pass as case 0: it collects each distinct reservation id as a key
                    // with a new empty list.
                    while (cursor.moveToNext()) {
                        long reservationIdKey = cursor.getLong(ticketReservationIdCol);
                        if (((ArrayList) addonsByReservation.get(
                                reservationIdKey, null)) == null) {
                            addonsByReservation.k(reservationIdKey, new ArrayList());
                        }
                    }
                    // As in case 0, the rewind must come before the second loop, or that loop sees
                    // no rows.
                    cursor.moveToPosition(-1);
                    // The add-on query runs here, before any ReservationWithAddons is built, so
                    // the lists are filled first.
                    dao.loadAddons(addonsByReservation);

                    ArrayList reservations = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        EventTicketReservation reservation;
                        // The same 19-column test decides between building a reservation and
                        // leaving it null.
                        if (!cursor.isNull(ticketReservationIdCol)
                                || !cursor.isNull(ticketNameCol)
                                || !cursor.isNull(reservationTokenCol)
                                || !cursor.isNull(eventIdCol)
                                || !cursor.isNull(eventAppIdCol)
                                || !cursor.isNull(eventTitleCol)
                                || !cursor.isNull(eventPlaceAddressCol)
                                || !cursor.isNull(eventStartDateCol)
                                || !cursor.isNull(eventEndDateCol)
                                || !cursor.isNull(eventTimezoneCol)
                                || !cursor.isNull(eventEntranceWithTicketCol)
                                || !cursor.isNull(eventLogoIdCol)
                                || !cursor.isNull(eventLogoFileUrlCol)
                                || !cursor.isNull(eventLogoThumbnail200UrlCol)
                                || !cursor.isNull(eventLogoThumbnail750UrlCol)
                                || !cursor.isNull(eventLogoContentTypeCol)
                                || !cursor.isNull(eventLogoHeightCol)
                                || !cursor.isNull(eventLogoWidthCol)
                                || !cursor.isNull(eventLogoSizeCol)) {
                            int id = cursor.getInt(ticketReservationIdCol);
                            String ticketName = cursor.getString(ticketNameCol);
                            String reservationToken = cursor.getString(reservationTokenCol);
                            Event event;
                            // As above, event is null only when all 16 event and logo columns are
                            // null.
                            if (cursor.isNull(eventIdCol)
                                    && cursor.isNull(eventAppIdCol)
                                    && cursor.isNull(eventTitleCol)
                                    && cursor.isNull(eventPlaceAddressCol)
                                    && cursor.isNull(eventStartDateCol)
                                    && cursor.isNull(eventEndDateCol)
                                    && cursor.isNull(eventTimezoneCol)
                                    && cursor.isNull(eventEntranceWithTicketCol)
                                    && cursor.isNull(eventLogoIdCol)
                                    && cursor.isNull(eventLogoFileUrlCol)
                                    && cursor.isNull(eventLogoThumbnail200UrlCol)
                                    && cursor.isNull(eventLogoThumbnail750UrlCol)
                                    && cursor.isNull(eventLogoContentTypeCol)
                                    && cursor.isNull(eventLogoHeightCol)
                                    && cursor.isNull(eventLogoWidthCol)
                                    && cursor.isNull(eventLogoSizeCol)) {
                                event = null;
                            } else {
                                int eventId = cursor.getInt(eventIdCol);
                                int eventAppId = cursor.getInt(eventAppIdCol);
                                String title = cursor.getString(eventTitleCol);
                                String placeAddress = cursor.getString(eventPlaceAddressCol);
                                String startDate = cursor.getString(eventStartDateCol);
                                String endDate = cursor.getString(eventEndDateCol);
                                String timezone = cursor.getString(eventTimezoneCol);
                                // A value of 0 maps to false, and any other integer maps to true.
                                boolean entranceWithTicket = cursor.getInt(eventEntranceWithTicketCol) != 0;
                                EventLogo logo;
                                // logo is built as soon as any one of its 8 columns is non-null.
                                if (cursor.isNull(eventLogoIdCol)
                                        && cursor.isNull(eventLogoFileUrlCol)
                                        && cursor.isNull(eventLogoThumbnail200UrlCol)
                                        && cursor.isNull(eventLogoThumbnail750UrlCol)
                                        && cursor.isNull(eventLogoContentTypeCol)
                                        && cursor.isNull(eventLogoHeightCol)
                                        && cursor.isNull(eventLogoWidthCol)
                                        && cursor.isNull(eventLogoSizeCol)) {
                                    logo = null;
                                } else {
                                    int logoId = cursor.getInt(eventLogoIdCol);
                                    String logoFileUrl = cursor.getString(eventLogoFileUrlCol);
                                    String logoThumbnail200Url = cursor.getString(eventLogoThumbnail200UrlCol);
                                    String logoThumbnail750Url = cursor.getString(eventLogoThumbnail750UrlCol);
                                    String logoContentType = cursor.getString(eventLogoContentTypeCol);
                                    int logoHeight = cursor.getInt(eventLogoHeightCol);
                                    int logoWidth = cursor.getInt(eventLogoWidthCol);
                                    double logoSize = cursor.getDouble(eventLogoSizeCol);
                                    logo = new EventLogo(
                                            logoId,
                                            logoFileUrl,
                                            logoThumbnail200Url,
                                            logoThumbnail750Url,
                                            logoContentType,
                                            logoHeight,
                                            logoWidth,
                                            logoSize);
                                }
                                event = new Event(
                                        eventId,
                                        eventAppId,
                                        title,
                                        placeAddress,
                                        startDate,
                                        endDate,
                                        logo,
                                        timezone,
                                        entranceWithTicket);
                            }
                            reservation = new EventTicketReservation(
                                    id,
                                    event,
                                    ticketName,
                                    reservationToken);
                        } else {
                            reservation = null;
                        }

                        // The add-on list is looked up by the reservation id read again from this
                        // row.
                        long reservationId = cursor.getLong(ticketReservationIdCol);
                        ArrayList addons = (ArrayList) addonsByReservation
                                .h(reservationId, null);
                        // A missing list is replaced by a new empty one, so no entry carries a
                        // null list.
                        if (addons == null) {
                            addons = new ArrayList();
                        }
                        // One entry is added per row, even when reservation is null.
                        reservations.add(new ReservationWithAddons(reservation, addons));
                    }

                    return reservations;
                } finally {
                    cursor.close();
                }
            }

        }
    }

    @Override
    public final Object call() {
        // Both kinds return the result of loadReservations, an ArrayList of ReservationWithAddons.
        switch (kind) {
            case 0:
                return loadReservations();
            default:
                return loadReservations();
        }
    }

    @Override
    public final void finalize() {
        // When the object is finalized, D() is called on the query for either kind.
        int kind = this.kind;
        w_2 query = this.query;
        switch (kind) {
            case 0:
                query.D();
                return;
            default:
                query.D();
                return;
        }
    }
}
