/*
 * Immutable value for observing attendees of a whole event, optionally filtered by the user tag
 * ids in the list passed at construction.
 */
package app.attendees.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ObserveAttendeesFromEventDomainBody {

    public final int eventId;

    public final List userTagIdsToFilter;

    public ObserveAttendeesFromEventDomainBody(int eventId, ArrayList userTagIdsToFilter) {

        this.eventId = eventId;
        // The ArrayList is kept by reference and may be null. Equality and hashing go through the
        // list's own equals and hashCode, so two instances match when their lists hold equal
        // elements in the same order.
        this.userTagIdsToFilter = userTagIdsToFilter;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof ObserveAttendeesFromEventDomainBody)) return false;

        ObserveAttendeesFromEventDomainBody that = (ObserveAttendeesFromEventDomainBody) o;

        if (eventId != that.eventId) return false;

        return Intrinsics.areEqual(userTagIdsToFilter, that.userTagIdsToFilter);
    }

    @Override
    public int hashCode() {

        int result = eventId;

        // eventId 1 with a null list gives 31 * 1 + 0 = 31.
        result = 31 * result + (userTagIdsToFilter != null ? userTagIdsToFilter.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {

        return "ObserveAttendeesFromEventDomainBody(eventId="
                + eventId
                + ", userTagIdsToFilter="
                + userTagIdsToFilter
                + ')';
    }
}
