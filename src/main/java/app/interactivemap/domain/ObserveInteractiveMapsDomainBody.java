/*
 * Value holder for the component id whose interactive maps are observed; equality, hash and text
 * form all come from that single int.
 */
package app.interactivemap.domain;

public final class ObserveInteractiveMapsDomainBody {
    public final int componentId;

    public ObserveInteractiveMapsDomainBody(int componentId)
    {
        super();
        this.componentId = componentId;
        return;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other) {
            if (!(other instanceof app.interactivemap.domain.ObserveInteractiveMapsDomainBody)) {
                return false;
            } else {
                // Only componentId is compared, so two bodies for the same component are
                // interchangeable as map keys or in distinct checks.
                if (this.componentId != ((app.interactivemap.domain.ObserveInteractiveMapsDomainBody) other).componentId) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return this.componentId;
    }

    @Override
    public final String toString()
    {
        return android.support.v4.media.a_2.k(new StringBuilder("ObserveInteractiveMapsDomainBody(componentId="), this.componentId, ')');
    }
}
