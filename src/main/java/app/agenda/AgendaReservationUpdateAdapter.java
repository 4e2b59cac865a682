/*
 * Binds the fields of an EventTicketReservation to the 20 placeholders of the UPDATE statement
 * returned by b(), which targets the event_ticket_reservations table. Positions 1 to 19 follow the
 * SET column order, and position 20 repeats the reservation id for the WHERE clause. When the
 * event or the logo is null, its block of positions is passed to a_2.A in groups of four instead
 * of reading the nested fields.
 */
package app.agenda;

import n1.g_2;

import ri.EventLogo;

import rj.EventTicketReservation;

import zi.Event;

public final class AgendaReservationUpdateAdapter extends h1.b_2 {
    public AgendaReservationUpdateAdapter(androidx.room.RoomDatabase database) { super(database); }
    @Override
    public final String b() {
        // UPDATE OR ABORT is SQLite's conflict clause: a constraint violation stops this statement
        // and backs out its changes. The 19 SET columns and the WHERE id must stay in the same
        // order as the positions bound in d.
        return "UPDATE OR ABORT `event_ticket_reservations` SET `event_ticket_reservation_id` = ?,`ticketName` = ?,`reservationToken` = ?,`event_id` = ?,`event_appId` = ?,`event_title` = ?,`event_placeAddress` = ?,`event_startDate` = ?,`event_endDate` = ?,`event_timezone` = ?,`event_entranceWithTicket` = ?,`event_logo_id` = ?,`event_logo_fileUrl` = ?,`event_logo_thumbnail200Url` = ?,`event_logo_thumbnail750Url` = ?,`event_logo_contentType` = ?,`event_logo_height` = ?,`event_logo_width` = ?,`event_logo_size` = ? WHERE `event_ticket_reservation_id` = ?";
    }

    @Override
    public final void d(g_2 deleteStatementBuilder, Object obj) {
        // The cast throws ClassCastException for any object other than an EventTicketReservation,
        // before any position is bound.
        EventTicketReservation eventTicketReservation = (EventTicketReservation) obj;
        deleteStatementBuilder.m(1, eventTicketReservation.id);
        String str = eventTicketReservation.ticketName;
        // Each nullable string follows one pattern: a null field goes to r with its position, and
        // any other value goes to u with the position and the string.
        if (str == null) {
            deleteStatementBuilder.r(2);
        } else {
            deleteStatementBuilder.u(2, str);
        }
        String str2 = eventTicketReservation.reservationToken;
        if (str2 == null) {
            deleteStatementBuilder.r(3);
        } else {
            deleteStatementBuilder.u(3, str2);
        }
        Event event = eventTicketReservation.event;
        if (event != null) {
            deleteStatementBuilder.m(4, event.id);
            deleteStatementBuilder.m(5, event.appId);
            String str3 = event.title;
            if (str3 == null) {
                deleteStatementBuilder.r(6);
            } else {
                deleteStatementBuilder.u(6, str3);
            }
            String str4 = event.placeAddress;
            if (str4 == null) {
                deleteStatementBuilder.r(7);
            } else {
                deleteStatementBuilder.u(7, str4);
            }
            String str5 = event.startDate;
            if (str5 == null) {
                deleteStatementBuilder.r(8);
            } else {
                deleteStatementBuilder.u(8, str5);
            }
            String str6 = event.endDate;
            if (str6 == null) {
                deleteStatementBuilder.r(9);
            } else {
                deleteStatementBuilder.u(9, str6);
            }
            String str7 = event.timezone;
            if (str7 == null) {
                deleteStatementBuilder.r(10);
            } else {
                deleteStatementBuilder.u(10, str7);
            }
            // The boolean is stored as a number: true binds 1 and false binds 0.
            deleteStatementBuilder.m(11, event.entranceWithTicket ? 1L : 0L);
            EventLogo eventLogo = event.logo;
            if (eventLogo != null) {
                deleteStatementBuilder.m(12, eventLogo.id);
                String str8 = eventLogo.fileUrl;
                if (str8 == null) {
                    deleteStatementBuilder.r(13);
                } else {
                    deleteStatementBuilder.u(13, str8);
                }
                String str9 = eventLogo.thumbnail200Url;
                if (str9 == null) {
                    deleteStatementBuilder.r(14);
                } else {
                    deleteStatementBuilder.u(14, str9);
                }
                String str10 = eventLogo.thumbnail750Url;
                if (str10 == null) {
                    deleteStatementBuilder.r(15);
                } else {
                    deleteStatementBuilder.u(15, str10);
                }
                String str11 = eventLogo.contentType;
                if (str11 == null) {
                    deleteStatementBuilder.r(16);
                } else {
                    deleteStatementBuilder.u(16, str11);
                }
                deleteStatementBuilder.m(17, eventLogo.height);
                deleteStatementBuilder.m(18, eventLogo.width);
                // Size is bound through c, while every other numeric field here uses m.
                deleteStatementBuilder.c(19, eventLogo.size);
            } else {
                // With no logo, positions 12 to 19 are passed to a_2.A as 12 to 15 and 16 to 19,
                // covering all eight logo columns.
                android.support.v4.media.a_2.A(deleteStatementBuilder, 12, 13, 14, 15);
                android.support.v4.media.a_2.A(deleteStatementBuilder, 16, 17, 18, 19);
            }
        } else {
            // With no event, positions 4 to 19 go to a_2.A in four groups, covering the event
            // columns and the nested logo columns alike.
            android.support.v4.media.a_2.A(deleteStatementBuilder, 4, 5, 6, 7);
            android.support.v4.media.a_2.A(deleteStatementBuilder, 8, 9, 10, 11);
            android.support.v4.media.a_2.A(deleteStatementBuilder, 12, 13, 14, 15);
            android.support.v4.media.a_2.A(deleteStatementBuilder, 16, 17, 18, 19);
        }
        // Position 20 is the WHERE parameter and uses the same id bound at position 1. The
        // statement therefore targets the row whose id it sets to the value it already has.
        deleteStatementBuilder.m(20, eventTicketReservation.id);
    }
}
