/*
 * ChannelSource value carrying one place number. Two Places are equal exactly when their numbers
 * match, and the hash is the number itself, so Place(3) hashes to 3.
 */
package app.treasurehunt;

import android.support.v4.media.a_2;

public final class Place extends ChannelSource {
    public final int place;

    public Place(int place) {
        this.place = place;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof Place) ? false : this.place == ((Place) obj).place;
    }

    @Override
    public final int hashCode() {
        return this.place;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Place(place=");
        return a_2.k(stringBuilder, this.place, ')');
    }
}
