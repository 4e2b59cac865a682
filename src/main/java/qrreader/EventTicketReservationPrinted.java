package qrreader;

import checkin.CheckInUserData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports that a reservation was printed for the given ticket and user. Equality and hash follow
 * ticketWithUser alone.
 */
public final class EventTicketReservationPrinted extends QrReaderEvent {

    public final CheckInUserData ticketWithUser;

    public EventTicketReservationPrinted(CheckInUserData ticketWithUser) {
        Intrinsics.checkNotNullParameter(ticketWithUser, "ticketWithUser");
        this.ticketWithUser = ticketWithUser;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EventTicketReservationPrinted)) {
                return false;
            }
            EventTicketReservationPrinted other = (EventTicketReservationPrinted) obj;
            if (!Intrinsics.areEqual(this.ticketWithUser, other.ticketWithUser)) {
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
