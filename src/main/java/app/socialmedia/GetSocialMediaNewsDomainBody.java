/*
 * Carries the event id, component id and optional timestamp that
 * LoadSocialMediaChannelsUseCase.loadNews hands to loadSocialMediaNews, with value equality over
 * all three fields.
 */
package app.socialmedia;

import kotlin.jvm.internal.Intrinsics;

public final class GetSocialMediaNewsDomainBody {

    public final int eventId;

    public final int componentId;

    /**
     * Nullable; equals treats two null timestamps as equal through Intrinsics.areEqual, and
     * hashCode counts a null timestamp as 0.
     */
    public final Long timestamp;

    public GetSocialMediaNewsDomainBody(int eventId, int componentId, Long timestamp) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof GetSocialMediaNewsDomainBody) {
            GetSocialMediaNewsDomainBody getSocialMediaNewsDomainBody = (GetSocialMediaNewsDomainBody) other;
            if (eventId != getSocialMediaNewsDomainBody.eventId) {
                return false;
            }
            if (componentId == getSocialMediaNewsDomainBody.componentId) {
                return Intrinsics.areEqual(timestamp, getSocialMediaNewsDomainBody.timestamp);
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: eventId 1, componentId 2 and a null timestamp give (1*31+2)*31+0 = 1023; a
        // non-null Long adds its own hash instead of 0.
        return (eventId * 31 + componentId) * 31 + (timestamp == null ? 0 : timestamp.hashCode());
    }

    @Override
    public String toString() {
        return "GetSocialMediaNewsDomainBody(eventId=" + eventId + ", componentId=" + componentId + ", timestamp=" + timestamp + ')';
    }

}
