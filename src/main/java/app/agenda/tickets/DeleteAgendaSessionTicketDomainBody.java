/*
 * Groups four int ids (event, component, session and ticket) into an immutable value. Its equals,
 * hashCode and toString all read the four fields in the same order.
 */
package app.agenda.tickets;

public final class DeleteAgendaSessionTicketDomainBody {

    public final int eventId;
    public final int componentId;
    public final int sessionId;
    public final int ticketId;

    public DeleteAgendaSessionTicketDomainBody(int eventId, int componentId, int sessionId, int ticketId) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.sessionId = sessionId;
        this.ticketId = ticketId;
    }

    /**
     * Only another DeleteAgendaSessionTicketDomainBody can be equal, so a Buy body with identical
     * ids never matches. The fields are compared with != and the method returns at the first
     * difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteAgendaSessionTicketDomainBody)) {
            return false;
        }
        DeleteAgendaSessionTicketDomainBody that = (DeleteAgendaSessionTicketDomainBody) other;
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
        // This is a 31-multiplier fold in wrapping int arithmetic. For example, eventId=10 with
        // componentId=0, sessionId=0 and ticketId=1 gives 10*29791+1 = 297911.
        int result = this.eventId;
        result = result * 31 + this.componentId;
        result = result * 31 + this.sessionId;
        result = result * 31 + this.ticketId;
        return result;
    }

    @Override
    public final String toString() {
        return "DeleteAgendaSessionTicketDomainBody(eventId=" + this.eventId + ", componentId=" + this.componentId + ", sessionId=" + this.sessionId + ", ticketId=" + this.ticketId + ')';
    }
}
