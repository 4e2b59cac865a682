/*
 * Immutable reader event carrying the user returned by an agenda-session ticket check-in; equality
 * and hashing depend only on that user.
 */
package qrreader;

import com.quaderel.domain.user.UserDomainModel;
import wr.g_2;

public final class CheckInAgendaSessionTicketSuccess extends QrReaderEvent {

    public final UserDomainModel user;

    public CheckInAgendaSessionTicketSuccess(UserDomainModel user) {
        g_2.i(user, "user");
        this.user = user;
    }

    /**
     * The same object is equal at once; otherwise only another CheckInAgendaSessionTicketSuccess
     * whose user passes g_2.b is equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CheckInAgendaSessionTicketSuccess)) {
                return false;
            }
            CheckInAgendaSessionTicketSuccess other = (CheckInAgendaSessionTicketSuccess) obj;
            if (!g_2.b(this.user, other.user)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public String toString() {
        return "CheckInAgendaSessionTicketSuccess(user=" + this.user + ")";
    }
}
