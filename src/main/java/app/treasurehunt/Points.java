/*
 * ChannelSource value holding a points count. Two Points are equal only when their counts match,
 * and hashCode returns the count unchanged, so Points(120) hashes to 120.
 */
package app.treasurehunt;

import android.support.v4.media.a_2;

public final class Points extends ChannelSource {
    public final int points;

    public Points(int points) {
        this.points = points;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof Points) ? false : this.points == ((Points) obj).points;
    }

    @Override
    public final int hashCode() {
        return this.points;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Points(points=");
        return a_2.k(stringBuilder, this.points, ')');
    }
}
