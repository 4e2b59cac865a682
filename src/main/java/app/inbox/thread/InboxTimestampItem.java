/*
 * Value type holding a thread's timestamp string. Two instances are equal when their strings are
 * equal, and toString prints Timestamp(timestamp=...).
 */
package app.inbox.thread;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class InboxTimestampItem extends InboxThreadItem {

    public final String timestamp;

    /**
     * A null timestamp throws here, which lets hashCode use timestamp.hashCode() directly.
     */
    public InboxTimestampItem(String timestamp) {
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.timestamp = timestamp;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InboxTimestampItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, ((InboxTimestampItem) object).timestamp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return timestamp.hashCode();
    }

    public final String toString() {
        return l_2.k(new StringBuilder("Timestamp(timestamp="), timestamp, ')');
    }
}
