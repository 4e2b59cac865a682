package qrreader;

import checkin.CheckInUserData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports that no printer was found while printing the given ticket's reservation. Equality and
 * hash follow ticketWithUser alone.
 */
public final class EventTicketReservationPrinterNotFound extends QrReaderEvent {
    
    public final CheckInUserData ticketWithUser;

    public EventTicketReservationPrinterNotFound(CheckInUserData ticketWithUser) {
        Intrinsics.checkNotNullParameter(ticketWithUser, "ticketWithUser");
        this.ticketWithUser = ticketWithUser;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EventTicketReservationPrinterNotFound)) {
                return false;
            }
            EventTicketReservationPrinterNotFound other = (EventTicketReservationPrinterNotFound) obj;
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
        return "EventTicketReservationPrinterNotFound(ticketWithUser=" + this.ticketWithUser + ")";
    }
}
