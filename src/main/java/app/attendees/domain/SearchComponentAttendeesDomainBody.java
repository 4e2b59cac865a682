/*
 * Query for searching attendees within one component of an event, with an optional result limit
 * and the current user's uuid. Unlike the other fields, maxId can be reassigned after
 * construction. It starts null and, like every field, feeds equals, hashCode and toString.
 */
package app.attendees.domain;

import kotlin.jvm.internal.Intrinsics;

public final class SearchComponentAttendeesDomainBody {

    public final int eventId;

    public final int componentId;

    public final String searchQuery;

    public final Integer limit;

    /**
     * This field is public and mutable. Changing it changes equals and hashCode, so an instance
     * must not be altered while it is a key in a hash-based set or map.
     */
    public String maxId;

    public final String currentUserUuid;

    public SearchComponentAttendeesDomainBody(
            int eventId,
            int componentId,
            String searchQuery,
            Integer limit,
            String currentUserUuid) {

        // searchQuery must be non-null, which hashCode relies on; limit and currentUserUuid are
        // not checked and may be null.
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");

        this.eventId = eventId;
        this.componentId = componentId;
        this.searchQuery = searchQuery;
        this.limit = limit;
        // The constructor takes no maxId, so every new instance begins without one whatever the
        // arguments.
        maxId = null;
        this.currentUserUuid = currentUserUuid;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof SearchComponentAttendeesDomainBody)) return false;

        SearchComponentAttendeesDomainBody that = (SearchComponentAttendeesDomainBody) o;

        if (eventId != that.eventId) return false;
        if (componentId != that.componentId) return false;
        if (!Intrinsics.areEqual(searchQuery, that.searchQuery)) return false;
        if (!Intrinsics.areEqual(limit, that.limit)) return false;
        if (!Intrinsics.areEqual(maxId, that.maxId)) return false;

        return Intrinsics.areEqual(currentUserUuid, that.currentUserUuid);
    }

    @Override
    public int hashCode() {

        int result = eventId;

        result = 31 * result + componentId;
        result = 31 * result + searchQuery.hashCode();
        result = 31 * result + (limit != null ? limit.hashCode() : 0);
        result = 31 * result + (maxId != null ? maxId.hashCode() : 0);
        // eventId 1, componentId 2, query "a" and null for the rest hash to 1, 33, 1120, 34720,
        // 1076320, then 33365920.
        result = 31 * result + (currentUserUuid != null ? currentUserUuid.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {

        return "SearchComponentAttendeesDomainBody(eventId="
                + eventId
                + ", componentId="
                + componentId
                + ", searchQuery="
                + searchQuery
                + ", limit="
                + limit
                + ", maxId="
                + maxId
                + ", currentUserUuid="
                + currentUserUuid
                + ')';
    }
}
