/*
 * Reader event reporting that no printer was found for a ticket reservation, keeping the ticket
 * and user data so it can be retried or shown; equality and hashing use only that data.
 */
package qrreader;

import checkin.CheckInUserData;
import wr.g_2;

public final class EventTicketReservationPrinterNotFound extends QrReaderEvent {
    
    public final CheckInUserData ticketWithUser;

    public EventTicketReservationPrinterNotFound(CheckInUserData ticketWithUser) {
        g_2.i(ticketWithUser, "ticketWithUser");
        this.ticketWithUser = ticketWithUser;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EventTicketReservationPrinterNotFound)) {
                return false;
            }
            EventTicketReservationPrinterNotFound other = (EventTicketReservationPrinterNotFound) obj;
            if (!g_2.b(this.ticketWithUser, other.ticketWithUser)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.ticketWithUser.hashCode();
    }

    @Override
    public String toString() {
        return "EventTicketReservationPrinterNotFound(ticketWithUser=" + this.ticketWithUser + ")";
    }
}
