/*
 * Holds one reserved event ticket with its name and token; the constructor takes the event before
 * the name and token.
 */
package rj;

import zi.Event;

/** A row of event_ticket_reservations. */
public final class EventTicketReservation {
    public final int id;
    public final String ticketName;
    public final String reservationToken;
    public final Event event;

    public EventTicketReservation(int id, Event event, String ticketName, String reservationToken) {
        this.id = id;
        this.event = event;
        this.ticketName = ticketName;
        this.reservationToken = reservationToken;
    }
}
