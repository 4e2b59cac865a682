/*
 * A ProfileEvent holding an isMore flag and a nullable lastTimestamp, with equals, hashCode and
 * toString built from both fields.
 */
package app.events;

import wr.g_2;

public final class MoreCommentsLoaded extends ProfileEvent {
    public final boolean isMore;
    /**
     * Boxed so it can be null, and hashCode maps a null timestamp to 0.
     */
    public final Long lastTimestamp;

    public MoreCommentsLoaded(Long lastTimestamp, boolean isMore) {
        this.isMore = isMore;
        this.lastTimestamp = lastTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreCommentsLoaded)) {
            return false;
        }
        MoreCommentsLoaded other = (MoreCommentsLoaded) obj;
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
        // The ternary yields flag unchanged, so this is 31 for true and 0 for false. For example,
        // isMore true with lastTimestamp 5L gives 31 + 5 = 36, since Long.hashCode of 5 is 5.
        int result = (flag != 0 ? 1 : flag) * 31;
        Long timestamp = this.lastTimestamp;
        return result + (timestamp == null ? 0 : timestamp.hashCode());
    }

    @Override
    public final String toString() {
        return "MoreCommentsLoaded(isMore=" + this.isMore + ", lastTimestamp=" + this.lastTimestamp + ")";
    }
}
