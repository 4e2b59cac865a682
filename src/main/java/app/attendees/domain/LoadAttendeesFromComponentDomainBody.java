/*
 * Immutable request value for loading attendees of one component of an event. It carries a fixed
 * page size, an optional last attendee id for continuing after an earlier page, and a list of tag
 * ids to filter by. All five fields take part in equals, hashCode and toString.
 */
package app.attendees.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LoadAttendeesFromComponentDomainBody {

    public final int eventId;

    public final int componentId;

    public final int limit;

    public final String lastAttendeeId;

    public final List filterTagIds;

    public LoadAttendeesFromComponentDomainBody(
            int eventId,
            int componentId,
            String lastId,
            List filterTagIds) {

        // The tag list must not be null and fails here if it is, which lets hashCode call
        // filterTagIds.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(filterTagIds, "filterTagIds");

        this.eventId = eventId;
        this.componentId = componentId;
        // Callers cannot choose the page size: every instance carries 40, so limit never tells two
        // instances apart in equals.
        limit = 40;
        lastAttendeeId = lastId;
        this.filterTagIds = filterTagIds;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof LoadAttendeesFromComponentDomainBody)) return false;

        LoadAttendeesFromComponentDomainBody that = (LoadAttendeesFromComponentDomainBody) o;

        if (eventId != that.eventId) return false;
        if (componentId != that.componentId) return false;
        if (limit != that.limit) return false;
        if (!Intrinsics.areEqual(lastAttendeeId, that.lastAttendeeId))
            return false;

        return Intrinsics.areEqual(filterTagIds, that.filterTagIds);
    }

    @Override
    public int hashCode() {

        int result = eventId;

        result = 31 * result + componentId;
        result = 31 * result + limit;
        result = 31 * result + (lastAttendeeId != null ? lastAttendeeId.hashCode() : 0);
        // The list hash depends on element order. For eventId 1, componentId 2, a null
        // lastAttendeeId and an empty list the steps are 1, 33, 1063, 32953, then 31 * 32953 + 1 =
        // 1021544, since an empty list hashes to 1.
        result = 31 * result + filterTagIds.hashCode();

        return result;
    }

    @Override
    public String toString() {

        return "LoadAttendeesFromComponentDomainBody(eventId="
                + eventId
                + ", componentId="
                + componentId
                + ", limit="
                + limit
                + ", lastAttendeeId="
                + lastAttendeeId
                + ", filterTagIds="
                + filterTagIds
                + ')';
    }
}
