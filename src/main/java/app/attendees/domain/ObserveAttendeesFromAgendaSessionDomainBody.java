/*
 * Immutable value naming which agenda session's attendees to observe, optionally narrowed by user
 * tag ids. The constructor requires an ArrayList but the field exposes it as a List. The list is
 * stored as the same reference, so later changes the caller makes to it show through equals,
 * hashCode and toString.
 */
package app.attendees.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ObserveAttendeesFromAgendaSessionDomainBody {

    public final int eventId;

    public final int sessionId;

    public final List userTagIdsToFilter;

    public ObserveAttendeesFromAgendaSessionDomainBody(
            int eventId, int sessionId, ArrayList userTagIdsToFilter) {

        this.eventId = eventId;
        this.sessionId = sessionId;
        // No null check is made here, so userTagIdsToFilter may be null; equals and hashCode both
        // handle that case.
        this.userTagIdsToFilter = userTagIdsToFilter;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof ObserveAttendeesFromAgendaSessionDomainBody)) return false;

        ObserveAttendeesFromAgendaSessionDomainBody that = (ObserveAttendeesFromAgendaSessionDomainBody) o;

        if (eventId != that.eventId) return false;
        if (sessionId != that.sessionId) return false;

        return Intrinsics.areEqual(userTagIdsToFilter, that.userTagIdsToFilter);
    }

    @Override
    public int hashCode() {

        int result = eventId;

        result = 31 * result + sessionId;
        // eventId 1, sessionId 2 and a null tag list hash to 1, 33, then 31 * 33 + 0 = 1023.
        result = 31 * result + (userTagIdsToFilter != null ? userTagIdsToFilter.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {

        return "ObserveAttendeesFromAgendaSessionDomainBody(eventId="
                + eventId
                + ", sessionId="
                + sessionId
                + ", userTagIdsToFilter="
                + userTagIdsToFilter
                + ')';
    }
}
