/*
 * Immutable query for searching attendees of an event by text, optionally limited to one session,
 * a result count and a max id. Only searchQuery is required; the boxed sessionId and limit, and
 * maxId, may each be null. Every field is part of equals, hashCode and toString.
 */
package app.attendees.domain;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAttendeesDomainBody {

    public final int eventId;

    public final Integer sessionId;

    public final String searchQuery;

    public final Integer limit;

    public final String maxId;

    public SearchAttendeesDomainBody(
            int eventId,
            Integer sessionId,
            String searchQuery,
            Integer limit,
            String maxId) {

        // Rejecting a null query here is what lets hashCode use searchQuery.hashCode() directly.
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");

        this.eventId = eventId;
        this.sessionId = sessionId;
        this.searchQuery = searchQuery;
        this.limit = limit;
        this.maxId = maxId;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof SearchAttendeesDomainBody)) return false;

        SearchAttendeesDomainBody that = (SearchAttendeesDomainBody) o;

        if (eventId != that.eventId) return false;
        // Boxed Integers are compared by value through Intrinsics.areEqual, not by reference, so
        // two separately boxed 500s still match.
        if (!Intrinsics.areEqual(sessionId, that.sessionId)) return false;
        if (!Intrinsics.areEqual(searchQuery, that.searchQuery)) return false;
        if (!Intrinsics.areEqual(limit, that.limit)) return false;

        return Intrinsics.areEqual(maxId, that.maxId);
    }

    @Override
    public int hashCode() {

        int result = eventId;

        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        // With eventId 1, a null sessionId, query "a" (hash 97), and null limit and maxId, the
        // steps are 1, 31, 1058, 32798, then 1016738.
        result = 31 * result + searchQuery.hashCode();
        result = 31 * result + (limit != null ? limit.hashCode() : 0);
        result = 31 * result + (maxId != null ? maxId.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {

        return "SearchAttendeesDomainBody(eventId="
                + eventId
                + ", sessionId="
                + sessionId
                + ", searchQuery="
                + searchQuery
                + ", limit="
                + limit
                + ", maxId="
                + maxId
                + ')';
    }
}
