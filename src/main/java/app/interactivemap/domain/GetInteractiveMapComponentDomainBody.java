/*
 * Value holder carrying the id of one interactive map; two instances are equal exactly when their
 * mapId values match, and that id also serves as the hash.
 */
package app.interactivemap.domain;

public final class GetInteractiveMapComponentDomainBody {
    public final int mapId;

    public GetInteractiveMapComponentDomainBody(int mapId)
    {
        super();
        this.mapId = mapId;
        return;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Checks run identity first, then type, then mapId, so null and foreign types return false
        // before any field is read.
        if (this != other) {
            if (!(other instanceof app.interactivemap.domain.GetInteractiveMapComponentDomainBody)) {
                return false;
            } else {
                if (this.mapId != ((app.interactivemap.domain.GetInteractiveMapComponentDomainBody) other).mapId) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return this.mapId;
    }

    @Override
    public final String toString()
    {
        return android.support.v4.media.a_2.k(new StringBuilder("GetInteractiveMapComponentDomainBody(mapId="), this.mapId, ')');
    }
}
