/*
 * Value object pairing an event id with a component id; equals and hashCode compare and combine
 * only these two ints.
 */
package app.socialmedia;

public final class LoadSocialMediaChannelsDomainBody {

    public final int eventId;

    public final int componentId;

    public LoadSocialMediaChannelsDomainBody(int eventId, int componentId) {
        this.eventId = eventId;
        this.componentId = componentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LoadSocialMediaChannelsDomainBody) {
            LoadSocialMediaChannelsDomainBody loadSocialMediaChannelsDomainBody = (LoadSocialMediaChannelsDomainBody) other;
            if (eventId != loadSocialMediaChannelsDomainBody.eventId) {
                return false;
            }
            // Both ids must match; eventId is checked first, and a mismatch there returns false
            // without looking at componentId.
            return componentId == loadSocialMediaChannelsDomainBody.componentId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: eventId 1 and componentId 2 hash to 1*31+2 = 33; large ids can overflow int,
        // which only wraps the hash value.
        return eventId * 31 + componentId;
    }

    @Override
    public String toString() {
        return android.support.v4.media.a_2.k(new StringBuilder("LoadSocialMediaChannelsDomainBody(eventId=").append(eventId)
                .append(", componentId="), componentId, ')');
    }

}
