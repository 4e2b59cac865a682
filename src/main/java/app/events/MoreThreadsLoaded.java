/*
 * A ProfileEvent pairing an isMore flag with a nullable lastTimestamp, with equals, hashCode and
 * toString all using both fields.
 */
package app.events;

import wr.g_2;

public final class MoreThreadsLoaded extends ProfileEvent {
    public final boolean isMore;
    /**
     * May be null: equals passes both timestamps to g_2.b, and hashCode counts null as 0.
     */
    public final Long lastTimestamp;

    public MoreThreadsLoaded(Long lastTimestamp, boolean isMore) {
        this.isMore = isMore;
        this.lastTimestamp = lastTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreThreadsLoaded)) {
            return false;
        }
        MoreThreadsLoaded other = (MoreThreadsLoaded) obj;
        boolean otherIsMore = other.isMore;
        if (this.isMore != otherIsMore) {
            return false;
        }
        if (!g_2.b(this.lastTimestamp, other.lastTimestamp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int flag = this.isMore ? 1 : 0;
        // Same as flag times 31. For example, isMore false with lastTimestamp null hashes to 0,
        // and isMore true with 2L hashes to 31 + 2 = 33.
        int result = (flag != 0 ? 1 : flag) * 31;
        Long timestamp = this.lastTimestamp;
        return result + (timestamp == null ? 0 : timestamp.hashCode());
    }

    @Override
    public final String toString() {
        return "MoreThreadsLoaded(isMore=" + this.isMore + ", lastTimestamp=" + this.lastTimestamp + ")";
    }
}
