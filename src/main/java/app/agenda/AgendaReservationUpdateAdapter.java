package app.agenda;

import androidx.sqlite.db.SupportSQLiteStatement;

import ri.EventLogo;

import rj.EventTicketReservation;

import zi.Event;

/**
 * Binds an EventTicketReservation into the UPDATE from b(). It writes event_ticket_reservations,
 * not the agenda table, and has no session columns.
 */
public final class AgendaReservationUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public AgendaReservationUpdateAdapter(androidx.room.RoomDatabase database) { super(database); }
    /**
     * 20 placeholders: 19 SET columns followed by the WHERE key. OR ABORT makes SQLite abort the
     * statement on a constraint conflict and undo that statement's changes.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `event_ticket_reservations` SET `event_ticket_reservation_id` = ?,`ticketName` = ?,`reservationToken` = ?,`event_id` = ?,`event_appId` = ?,`event_title` = ?,`event_placeAddress` = ?,`event_startDate` = ?,`event_endDate` = ?,`event_timezone` = ?,`event_entranceWithTicket` = ?,`event_logo_id` = ?,`event_logo_fileUrl` = ?,`event_logo_thumbnail200Url` = ?,`event_logo_thumbnail750Url` = ?,`event_logo_contentType` = ?,`event_logo_height` = ?,`event_logo_width` = ?,`event_logo_size` = ? WHERE `event_ticket_reservation_id` = ?";
    }

    /**
     * Positions are 1-based and must follow the column order in b(). Null strings go to r with
     * their position; non-null ones go to u.
     */
    @Override
    public final void bind(SupportSQLiteStatement deleteStatementBuilder, Object obj) {
        EventTicketReservation eventTicketReservation = (EventTicketReservation) obj;
        deleteStatementBuilder.bindLong(1, eventTicketReservation.id);
        String str = eventTicketReservation.ticketName;
        if (str == null) {
            deleteStatementBuilder.bindNull(2);
        } else {
            deleteStatementBuilder.bindString(2, str);
        }
        String str2 = eventTicketReservation.reservationToken;
        if (str2 == null) {
            deleteStatementBuilder.bindNull(3);
        } else {
            deleteStatementBuilder.bindString(3, str2);
        }
        Event event = eventTicketReservation.event;
        if (event != null) {
            deleteStatementBuilder.bindLong(4, event.id);
            deleteStatementBuilder.bindLong(5, event.appId);
            String str3 = event.title;
            if (str3 == null) {
                deleteStatementBuilder.bindNull(6);
            } else {
                deleteStatementBuilder.bindString(6, str3);
            }
            String str4 = event.placeAddress;
            if (str4 == null) {
                deleteStatementBuilder.bindNull(7);
            } else {
                deleteStatementBuilder.bindString(7, str4);
            }
            String str5 = event.startDate;
            if (str5 == null) {
                deleteStatementBuilder.bindNull(8);
            } else {
                deleteStatementBuilder.bindString(8, str5);
            }
            String str6 = event.endDate;
            if (str6 == null) {
                deleteStatementBuilder.bindNull(9);
            } else {
                deleteStatementBuilder.bindString(9, str6);
            }
            String str7 = event.timezone;
            if (str7 == null) {
                deleteStatementBuilder.bindNull(10);
            } else {
                deleteStatementBuilder.bindString(10, str7);
            }
            // Stored as 1 or 0; the read side treats any non-zero value as true.
            deleteStatementBuilder.bindLong(11, event.entranceWithTicket ? 1L : 0L);
            EventLogo eventLogo = event.logo;
            if (eventLogo != null) {
                deleteStatementBuilder.bindLong(12, eventLogo.id);
                String str8 = eventLogo.fileUrl;
                if (str8 == null) {
                    deleteStatementBuilder.bindNull(13);
                } else {
                    deleteStatementBuilder.bindString(13, str8);
                }
                String str9 = eventLogo.thumbnail200Url;
                if (str9 == null) {
                    deleteStatementBuilder.bindNull(14);
                } else {
                    deleteStatementBuilder.bindString(14, str9);
                }
                String str10 = eventLogo.thumbnail750Url;
                if (str10 == null) {
                    deleteStatementBuilder.bindNull(15);
                } else {
                    deleteStatementBuilder.bindString(15, str10);
                }
                String str11 = eventLogo.contentType;
                if (str11 == null) {
                    deleteStatementBuilder.bindNull(16);
                } else {
                    deleteStatementBuilder.bindString(16, str11);
                }
                deleteStatementBuilder.bindLong(17, eventLogo.height);
                deleteStatementBuilder.bindLong(18, eventLogo.width);
                deleteStatementBuilder.bindDouble(19, eventLogo.size);
            } else {
                // With no logo, positions 12 to 19 are passed to a_2.A four at a time, covering
                // all eight logo columns.
                android.support.v4.media.a_2.A(deleteStatementBuilder, 12, 13, 14, 15);
                android.support.v4.media.a_2.A(deleteStatementBuilder, 16, 17, 18, 19);
            }
        } else {
            // With no event, all sixteen event and logo positions, 4 to 19, go through a_2.A.
            android.support.v4.media.a_2.A(deleteStatementBuilder, 4, 5, 6, 7);
            android.support.v4.media.a_2.A(deleteStatementBuilder, 8, 9, 10, 11);
            android.support.v4.media.a_2.A(deleteStatementBuilder, 12, 13, 14, 15);
            android.support.v4.media.a_2.A(deleteStatementBuilder, 16, 17, 18, 19);
        }
        // The WHERE key repeats the id bound at position 1, so the row keeps its key.
        deleteStatementBuilder.bindLong(20, eventTicketReservation.id);
    }
}
