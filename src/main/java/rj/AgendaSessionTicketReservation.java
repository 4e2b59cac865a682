/*
 * Holds one reserved agenda session ticket, tied to both its event and its session.
 */
package rj;

import oj.AgendaSession;
import zi.Event;

/** A row of agenda_session_ticket_reservations. */
public final class AgendaSessionTicketReservation {
    public final int id;
    public final String ticketName;
    public final String reservationToken;
    public final Event event;
    public final AgendaSession session;

    /**
     * Argument order differs from field order: the event and the session come before ticketName
     * and reservationToken.
     */
    public AgendaSessionTicketReservation(int id, Event event, AgendaSession session, String ticketName,
            String reservationToken) {
        this.id = id;
        this.event = event;
        this.session = session;
        this.ticketName = ticketName;
        this.reservationToken = reservationToken;
    }
}
