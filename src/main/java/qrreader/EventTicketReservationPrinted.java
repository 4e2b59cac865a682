/*
 * Reader event reporting that a ticket reservation was printed, holding the ticket and user data
 * involved; equality and hashing use that data alone.
 */
package qrreader;

import checkin.CheckInUserData;
import wr.g_2;

public final class EventTicketReservationPrinted extends QrReaderEvent {

    public final CheckInUserData ticketWithUser;

    public EventTicketReservationPrinted(CheckInUserData ticketWithUser) {
        g_2.i(ticketWithUser, "ticketWithUser");
        this.ticketWithUser = ticketWithUser;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EventTicketReservationPrinted)) {
                return false;
            }
            EventTicketReservationPrinted other = (EventTicketReservationPrinted) obj;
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
        return "EventTicketReservationPrinted(ticketWithUser=" + this.ticketWithUser + ")";
    }
}
