/*
 * Reader event reporting that the scanned ticket's user is already checked in, holding the ticket
 * and user data plus a print-button flag; both fields take part in equality and hashing.
 */
package qrreader;

import android.support.v4.media.a_2;
import checkin.CheckInUserData;
import wr.g_2;

public final class CheckInUserAlreadyCheckIn extends QrReaderEvent {

    public final CheckInUserData ticketWithUser;
    public final boolean showPrintButton;

    public CheckInUserAlreadyCheckIn(CheckInUserData ticketWithUser, boolean showPrintButton) {
        g_2.i(ticketWithUser, "ticketWithUser");
        this.ticketWithUser = ticketWithUser;
        this.showPrintButton = showPrintButton;
    }

    /**
     * An identical object skips the type and ticket checks, but still reaches the flag comparison,
     * where the cast is to itself; other types return false first.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CheckInUserAlreadyCheckIn)) {
                return false;
            }
            CheckInUserData otherTicketWithUser = ((CheckInUserAlreadyCheckIn) other).ticketWithUser;
            if (!g_2.b(this.ticketWithUser, otherTicketWithUser)) {
                return false;
            }
        }
        if (this.showPrintButton != ((CheckInUserAlreadyCheckIn) other).showPrintButton) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((this.ticketWithUser.hashCode() * 31) + (this.showPrintButton ? 1 : 0));
    }

    @Override
    public String toString() {
        return a_2.p(new StringBuilder("CheckInUserAlreadyCheckIn(ticketWithUser=").append(this.ticketWithUser)
                .append(", showPrintButton="), this.showPrintButton, ')');
    }
}
