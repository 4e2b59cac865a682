/*
 * Immutable request value for loading attendees of a whole event. Only the event id and the
 * optional last attendee id are stored; the page size of 40 exists only as a constant folded into
 * hashCode and printed by toString.
 */
package app.attendees.domain;

import kotlin.jvm.internal.Intrinsics;

public final class LoadAttendeesFromEventDomainBody {

    public final int eventId;

    public final String lastAttendeeId;

    public LoadAttendeesFromEventDomainBody(int eventId, String lastAttendeeId) {

        this.eventId = eventId;
        this.lastAttendeeId = lastAttendeeId;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof LoadAttendeesFromEventDomainBody)) return false;

        LoadAttendeesFromEventDomainBody that = (LoadAttendeesFromEventDomainBody) o;

        // Because the limit is not a field, equality rests on eventId and lastAttendeeId alone.
        if (eventId != that.eventId) return false;

        return Intrinsics.areEqual(lastAttendeeId, that.lastAttendeeId);
    }

    @Override
    public int hashCode() {

        int result = eventId;

        // the limit is always 40
        result = 31 * result + 40;
        // eventId 1 with a null lastAttendeeId hashes to 31 * 1 + 40 = 71, then 31 * 71 = 2201.
        result = 31 * result + (lastAttendeeId != null ? lastAttendeeId.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {

        return "LoadAttendeesFromEventDomainBody(eventId="
                + eventId
                + ", limit=40, lastAttendeeId="
                + lastAttendeeId
                + ')';
    }
}
