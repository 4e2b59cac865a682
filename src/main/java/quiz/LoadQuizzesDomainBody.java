/*
 * Immutable pair of event id and component id, compared field by field and hashed from both.
 */
package quiz;

public final class LoadQuizzesDomainBody {
    public final int eventId;
    public final int componentId;

    /**
     * Event id comes first in the constructor, matching the order that equals and toString use.
     */
    public LoadQuizzesDomainBody(int eventId, int componentId) {
        this.eventId = eventId;
        this.componentId = componentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadQuizzesDomainBody)) {
            return false;
        }
        if (this.eventId != ((LoadQuizzesDomainBody) obj).eventId) {
            return false;
        }
        if (this.componentId != ((LoadQuizzesDomainBody) obj).componentId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is eventId*31 + componentId: (2, 5) gives 67, but so does (1, 36); equals still
        // tells such pairs apart.
        return (this.eventId * 31) + this.componentId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadQuizzesDomainBody(eventId=");
        sb.append(this.eventId);
        sb.append(", componentId=");
        return android.support.v4.media.a_2.k(sb, this.componentId, ')');
    }
}
