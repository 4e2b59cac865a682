/*
 * Immutable request value carrying an event id, an agenda session id, a page size and the id of
 * the last attendee already received. Equality, hashing and toString are written out by hand, so
 * two requests with the same four values compare equal and hash alike.
 */
package app.attendees.domain;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAttendeesFromAgendaSessionDomainBody {

    public final int eventId;

    public final int agendaSessionId;

    public final int limit;

    public final String lastAttendeeId;

    public LoadAttendeesFromAgendaSessionDomainBody(
            int eventId,
            int agendaSessionId,
            int limit,
            String lastAttendeeId) {

        this.eventId = eventId;
        this.agendaSessionId = agendaSessionId;
        this.limit = limit;
        this.lastAttendeeId = lastAttendeeId;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof LoadAttendeesFromAgendaSessionDomainBody)) return false;

        LoadAttendeesFromAgendaSessionDomainBody that = (LoadAttendeesFromAgendaSessionDomainBody) o;

        if (eventId != that.eventId) return false;
        if (agendaSessionId != that.agendaSessionId) return false;
        if (limit != that.limit) return false;

        // Intrinsics.areEqual treats two nulls as equal, so two first-page requests with no last
        // attendee id match each other.
        return Intrinsics.areEqual(lastAttendeeId, that.lastAttendeeId);
    }

    @Override
    public int hashCode() {

        // Standard 31-multiplier hash: eventId 1, agendaSessionId 2, limit 40 and a null
        // lastAttendeeId give 1, 33, 1063, then 32953.
        int result = eventId;

        result = 31 * result + agendaSessionId;
        result = 31 * result + limit;
        result = 31 * result + (lastAttendeeId != null ? lastAttendeeId.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {

        return "LoadAttendeesFromAgendaSessionDomainBody(eventId="
                + eventId
                + ", agendaSessionId="
                + agendaSessionId
                + ", limit="
                + limit
                + ", lastAttendeeId="
                + lastAttendeeId
                + ')';
    }
}
