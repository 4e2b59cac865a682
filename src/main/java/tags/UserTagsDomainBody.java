package tags;

import android.support.v4.media.a_2;

/** The event whose profile tags are loaded from the API or read from user_tags. */
public final class UserTagsDomainBody {
    public final int eventId;

    public UserTagsDomainBody(int eventId) {
        this.eventId = eventId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserTagsDomainBody)) {
            return false;
        }
        return this.eventId == ((UserTagsDomainBody) obj).eventId;
    }

    public final int hashCode() {
        return this.eventId;
    }

    public final String toString() {
        return a_2.k(new StringBuilder("UserTagsDomainBody(eventId="), this.eventId, ')');
    }
}
