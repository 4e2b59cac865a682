/*
 * Wraps a single int event id with value-based equality, hashing and text form.
 */
package app.event.domain;

import android.support.v4.media.a_2;

public final class EventIdDomainBody {
    public final int eventId;

    public EventIdDomainBody(int eventId) {
        this.eventId = eventId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventIdDomainBody)) {
            return false;
        }
        if (this.eventId != ((EventIdDomainBody) obj).eventId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The id itself is the hash, so an eventId of 42 hashes to 42 and equal ids always
        // collide.
        return this.eventId;
    }

    public final String toString() {
        return a_2.k(new StringBuilder("EventIdDomainBody(eventId="), this.eventId, ')');
    }
}
