/*
 * Groups four int ids (event, component, session and ticket) into an immutable value. Its equals,
 * hashCode and toString all read the four fields in the same order.
 */
package app.agenda.tickets;

public final class BuyAgendaSessionTicketDomainBody {

    public final int eventId;
    public final int componentId;
    public final int sessionId;
    public final int ticketId;

    public BuyAgendaSessionTicketDomainBody(int eventId, int componentId, int sessionId, int ticketId) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.sessionId = sessionId;
        this.ticketId = ticketId;
    }

    /**
     * Only another BuyAgendaSessionTicketDomainBody can be equal, so a
     * DeleteAgendaSessionTicketDomainBody with the same four ids is not.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuyAgendaSessionTicketDomainBody)) {
            return false;
        }
        BuyAgendaSessionTicketDomainBody that = (BuyAgendaSessionTicketDomainBody) other;
        if (this.eventId != that.eventId) {
            return false;
        }
        if (this.componentId != that.componentId) {
            return false;
        }
        if (this.sessionId != that.sessionId) {
            return false;
        }
        if (this.ticketId != that.ticketId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over the four ids. For example, ids 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        int result = this.eventId;
        result = result * 31 + this.componentId;
        result = result * 31 + this.sessionId;
        result = result * 31 + this.ticketId;
        return result;
    }

    @Override
    public final String toString() {
        return "BuyAgendaSessionTicketDomainBody(eventId=" + this.eventId + ", componentId=" + this.componentId + ", sessionId=" + this.sessionId + ", ticketId=" + this.ticketId + ')';
    }
}
