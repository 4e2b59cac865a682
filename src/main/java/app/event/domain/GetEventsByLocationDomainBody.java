/*
 * Carries a longitude, a latitude and a nullable lastEventId, with value equality and hashing over
 * all three.
 */
package app.event.domain;

import kotlin.jvm.internal.Intrinsics;

public final class GetEventsByLocationDomainBody {
    public final double longitude;
    public final double latitude;
    public final Integer lastEventId;

    public GetEventsByLocationDomainBody(double longitude, double latitude, Integer lastEventId) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.lastEventId = lastEventId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetEventsByLocationDomainBody)) {
            return false;
        }
        GetEventsByLocationDomainBody getEventsByLocationDomainBody = (GetEventsByLocationDomainBody) obj;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the bit-based hash below.
        if (Double.compare(this.longitude, getEventsByLocationDomainBody.longitude) != 0) {
            return false;
        }
        if (Double.compare(this.latitude, getEventsByLocationDomainBody.latitude) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastEventId, getEventsByLocationDomainBody.lastEventId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        // The 64-bit pattern of each double is folded to 32 bits by XOR-ing its high and low
        // halves, as Double.hashCode does.
        int longitudeHash = (int) (longitudeBits ^ (longitudeBits >>> 32));
        int latitudeHash = (int) ((latitudeBits >>> 32) ^ latitudeBits);
        Integer num = this.lastEventId;
        // A null lastEventId contributes 0. For longitude 0.0 and latitude 0.0 (both bits 0), the
        // hash is 0 when lastEventId is null and 7 when it is 7.
        if (num == null) {
            return (((longitudeHash * 31) + latitudeHash) * 31) + 0;
        }
        return (((longitudeHash * 31) + latitudeHash) * 31) + num.hashCode();
    }

    public final String toString() {
        return "GetEventsByLocationDomainBody(longitude=" + this.longitude + ", latitude=" + this.latitude + ", lastEventId=" + this.lastEventId + ")";
    }
}
