/*
 * Reader event reporting a successful event-ticket check-in, holding the ticket and user data plus
 * whether a print button should show; equality and hashing cover both fields.
 */
package qrreader;

import android.support.v4.media.a_2;
import checkin.CheckInUserData;
import wr.g_2;

public final class CheckInEventTicketSuccess extends QrReaderEvent {

    public final CheckInUserData ticketWithUser;
    public final boolean showPrintButton;

    public CheckInEventTicketSuccess(CheckInUserData ticketWithUser, boolean showPrintButton) {
        g_2.i(ticketWithUser, "ticketWithUser");
        this.ticketWithUser = ticketWithUser;
        this.showPrintButton = showPrintButton;
    }

    /**
     * When this and other are the same object, the later cast at the flag check is to itself and
     * cannot fail; a non-matching type returns false before any cast.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CheckInEventTicketSuccess)) {
                return false;
            }
            CheckInUserData otherTicketWithUser = ((CheckInEventTicketSuccess) other).ticketWithUser;
            if (!g_2.b(this.ticketWithUser, otherTicketWithUser)) {
                return false;
            }
        }
        if (this.showPrintButton != ((CheckInEventTicketSuccess) other).showPrintButton) {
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
        return a_2.p(new StringBuilder("CheckInEventTicketSuccess(ticketWithUser=").append(this.ticketWithUser)
                .append(", showPrintButton="), this.showPrintButton, ')');
    }
}
