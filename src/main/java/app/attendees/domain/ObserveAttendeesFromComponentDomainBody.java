/*
 * Immutable value naming an event and a component whose attendees are observed. It has no tag
 * filter field, and its equals, hashCode and toString act as if that filter were always null.
 */
package app.attendees.domain;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveAttendeesFromComponentDomainBody {

    public final int eventId;

    public final int componentId;

    public ObserveAttendeesFromComponentDomainBody(int eventId, int componentId) {

        this.eventId = eventId;
        this.componentId = componentId;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof ObserveAttendeesFromComponentDomainBody)) return false;

        ObserveAttendeesFromComponentDomainBody that = (ObserveAttendeesFromComponentDomainBody) o;

        if (eventId != that.eventId) return false;
        // Once this check passes the result is always true, because the remaining comparison is
        // between two nulls.
        if (componentId != that.componentId) return false;

        // the tag filter is always null
        return Intrinsics.areEqual((Object) null, null);
    }

    @Override
    public int hashCode() {

        int result = eventId;

        result = 31 * result + componentId;
        // The null filter contributes 0, so eventId 1 and componentId 2 hash to 1, 33, then 1023.
        result = 31 * result + 0;

        return result;
    }

    @Override
    public String toString() {

        return "ObserveAttendeesFromComponentDomainBody(eventId="
                + eventId
                + ", componentId="
                + componentId
                + ", userTagIdsToFilter=null)";
    }
}
