/*
 * Pairs an event and component id with one AgendaSessionDomainModel and a selection flag, as an
 * immutable value. Equality, hashing and toString cover all four fields in declaration order.
 */
package app.agenda.tickets;

import agenda2.AgendaSessionDomainModel;

import wr.g_2;

public final class HandleAgendaSessionSelectionDomainBody {

    public final int eventId;
    public final int componentId;
    public final AgendaSessionDomainModel session;
    public final boolean isSelected;

    public HandleAgendaSessionSelectionDomainBody(
            int eventId,
            int componentId,
            AgendaSessionDomainModel session,
            boolean isSelected
    ) {
        // g_2.i is given session before any field is assigned. No such call is made for the int
        // and boolean arguments.
        g_2.i(session, "session");
        this.eventId = eventId;
        this.componentId = componentId;
        this.session = session;
        this.isSelected = isSelected;
    }

    /**
     * session is compared through g_2.b, which delegates to AgendaSessionDomainModel's own
     * equality. The two ints and the flag use !=.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HandleAgendaSessionSelectionDomainBody)) {
            return false;
        }
        HandleAgendaSessionSelectionDomainBody that = (HandleAgendaSessionSelectionDomainBody) other;
        if (this.eventId != that.eventId) {
            return false;
        }
        if (this.componentId != that.componentId) {
            return false;
        }
        if (!g_2.b(this.session, that.session)) {
            return false;
        }
        if (this.isSelected != that.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // session.hashCode() is called directly, so a null session would throw here. For example,
        // eventId=1, componentId=2, a session hash of h and isSelected=true give (1023+h)*31+1.
        int result = this.eventId;
        result = result * 31 + this.componentId;
        result = result * 31 + this.session.hashCode();
        result = result * 31;
        // The flag adds 1 or 0, not Boolean.hashCode's 1231 or 1237.
        result += this.isSelected ? 1 : 0;
        return result;
    }

    @Override
    public final String toString() {
        return "HandleAgendaSessionSelectionDomainBody(eventId=" + this.eventId + ", componentId=" + this.componentId + ", session=" + this.session + ", isSelected=" + this.isSelected + ')';
    }
}
