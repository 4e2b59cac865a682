/*
 * Value holder pairing an event id with a component id; equality needs both to match, and the hash
 * mixes them with the usual factor of 31.
 */
package app.interactivemap.domain;

public final class LoadInteractiveMapsDomainBody {
    public final int componentId;
    public final int eventId;

    /**
     * The constructor takes eventId first and componentId second, while the fields are declared
     * the other way round, so swapped arguments at a call site still compile.
     */
    public LoadInteractiveMapsDomainBody(int eventId, int componentId)
    {
        super();
        this.eventId = eventId;
        this.componentId = componentId;
        return;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other) {
            if (!(other instanceof app.interactivemap.domain.LoadInteractiveMapsDomainBody)) {
                return false;
            } else {
                if (this.eventId != ((app.interactivemap.domain.LoadInteractiveMapsDomainBody) other).eventId) {
                    return false;
                } else {
                    if (this.componentId != ((app.interactivemap.domain.LoadInteractiveMapsDomainBody) other).componentId) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Example: eventId 2 and componentId 5 give 2*31+5 = 67; large ids wrap around in int
        // arithmetic without error.
        return (this.eventId * 31) + this.componentId;
    }

    @Override
    public final String toString()
    {
        StringBuilder builder = new StringBuilder("LoadInteractiveMapsDomainBody(eventId=");
        builder.append(this.eventId);
        builder.append(", componentId=");
        return android.support.v4.media.a_2.k(builder, this.componentId, ')');
    }
}
