/*
 * Binds one AgendaSessionTicketReservation into Room's UPDATE statement for the
 * agenda_session_ticket_reservations table, flattening its embedded event, event logo, session and
 * session place into prefixed columns. Room builds the statement from createQuery and then calls
 * bind for each entity, so the placeholder order in the SQL and the index used in bind must stay
 * in step. The reservation id is bound twice: once as the new id value and once as the WHERE key.
 */
package app.agenda;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import rj.AgendaSessionTicketReservation;

import ri.EventLogo;

import zi.Event;

import oj.AgendaSession;
import oj.SessionPlace;

/**
 * Room's EntityDeletionOrUpdateAdapter runs the statement from createQuery after bind has filled
 * it; the database is handed to the superclass unchanged.
 */
public final class AgendaSessionTicketReservationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public AgendaSessionTicketReservationUpdateAdapter(androidx.room.RoomDatabase database) { super(database);
    }

    @Override
    public final String createQuery() {
        // Thirty SET placeholders (indexes 1 to 30) are followed by the WHERE placeholder at index
        // 31, and UPDATE OR ABORT makes a constraint conflict abort the statement. Adding a column
        // means adding a placeholder here and shifting every later index in bind.
        return "UPDATE OR ABORT `agenda_session_ticket_reservations` SET `agenda_session_ticket_reservation_id` = ?,`ticketName` = ?,`reservationToken` = ?,`event_id` = ?,`event_appId` = ?,`event_title` = ?,`event_placeAddress` = ?,`event_startDate` = ?,`event_endDate` = ?,`event_timezone` = ?,`event_entranceWithTicket` = ?,`event_logo_id` = ?,`event_logo_fileUrl` = ?,`event_logo_thumbnail200Url` = ?,`event_logo_thumbnail750Url` = ?,`event_logo_contentType` = ?,`event_logo_height` = ?,`event_logo_width` = ?,`event_logo_size` = ?,`session_id` = ?,`session_agendaComponentId` = ?,`session_eventId` = ?,`session_name` = ?,`session_startTimestamp` = ?,`session_endTimestamp` = ?,`session_place_id` = ?,`session_place_value` = ?,`session_place_hex` = ?,`session_place_eventId` = ?,`session_place_order` = ? WHERE `agenda_session_ticket_reservation_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Any object that is not an AgendaSessionTicketReservation fails this cast with
        // ClassCastException.
        AgendaSessionTicketReservation entity = (AgendaSessionTicketReservation) o;
        // Index 1 is the SET value for the id, and the same id is bound again at index 31 as the
        // WHERE key, so the matched row keeps its own id.
        statement.bindLong(1, entity.id);
        // Each nullable text column is bound as NULL when the field is null and as text otherwise;
        // the same pattern repeats for every string below.
        if (entity.ticketName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.ticketName);
        }

        if (entity.reservationToken == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.reservationToken);
        }

        // A present event fills indexes 4 to 19 in order; a null event hands those sixteen indexes
        // to the helper in the else branch, in groups of four.
        Event ev = entity.event;
        if (ev != null) {
            statement.bindLong(4, ev.id);
            statement.bindLong(5, ev.appId);
            if (ev.title == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, ev.title);
            }

            if (ev.placeAddress == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, ev.placeAddress);
            }

            if (ev.startDate == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, ev.startDate);
            }

            if (ev.endDate == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, ev.endDate);
            }

            if (ev.timezone == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, ev.timezone);
            }

            // SQLite has no boolean type, so entranceWithTicket is stored as 1 or 0.
            statement.bindLong(11, ev.entranceWithTicket ? 1L : 0L);
            EventLogo el = ev.logo;
            // The logo lives inside the event, so it is only read when the event exists; it covers
            // indexes 12 to 19.
            if (el != null) {
                statement.bindLong(12, el.id);
                if (el.fileUrl == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, el.fileUrl);
                }

                if (el.thumbnail200Url == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, el.thumbnail200Url);
                }

                if (el.thumbnail750Url == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, el.thumbnail750Url);
                }

                if (el.contentType == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, el.contentType);
                }

                statement.bindLong(17, el.height);
                statement.bindLong(18, el.width);
                // size is bound as a floating-point value, unlike the integer height and width.
                statement.bindDouble(19, el.size);
            } else {
                android.support.v4.media.a_2.A(statement, 12, 13, 14, 15);
                android.support.v4.media.a_2.A(statement, 16, 17, 18, 19);
            }
        } else {
            android.support.v4.media.a_2.A(statement, 4, 5, 6, 7);
            android.support.v4.media.a_2.A(statement, 8, 9, 10, 11);
            android.support.v4.media.a_2.A(statement, 12, 13, 14, 15);
            android.support.v4.media.a_2.A(statement, 16, 17, 18, 19);
        }

        // The session covers indexes 20 to 30, with its place at 26 to 30; a null session hands
        // every one of those slots to the else branch.
        AgendaSession as = entity.session;
        if (as != null) {
            statement.bindLong(20, as.id);
            statement.bindLong(21, as.agendaComponentId);
            statement.bindLong(22, as.eventId);
            if (as.name == null) {
                statement.bindNull(23);
            } else {
                statement.bindString(23, as.name);
            }

            statement.bindLong(24, as.startTimestamp);
            statement.bindLong(25, as.endTimestamp);
            SessionPlace sp = as.place;
            if (sp != null) {
                statement.bindLong(26, sp.id);
                if (sp.value == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, sp.value);
                }

                if (sp.hex == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, sp.hex);
                }

                statement.bindLong(29, sp.eventId);
                statement.bindLong(30, sp.order);
            } else {
                android.support.v4.media.a_2.A(statement, 26, 27, 28, 29);
                statement.bindNull(30);
            }
        } else {
            // Indexes 20 to 27 go to the helper in two groups of four and 28 to 30 are bound NULL
            // one by one, so all eleven session slots are covered.
            android.support.v4.media.a_2.A(statement, 20, 21, 22, 23);
            android.support.v4.media.a_2.A(statement, 24, 25, 26, 27);
            statement.bindNull(28);
            statement.bindNull(29);
            statement.bindNull(30);
        }

        // Index 31 fills the WHERE key, so the update targets the row whose id equals the entity's
        // current id.
        statement.bindLong(31, entity.id);
    }
}
