/*
 * Inbox event reporting a finished page load: whether every thread has been loaded, and the id of
 * the last thread, which may be null.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;

public final class MoreThreadsLoaded extends InboxEvent {
    public final boolean hasLoadedAllItems;
    public final Integer lastThreadId;

    /**
     * Arguments come in the order lastThreadId, hasLoadedAllItems, the reverse of the field
     * declarations.
     */
    public MoreThreadsLoaded(Integer lastThreadId, boolean hasLoadedAllItems) {
        super();
        this.hasLoadedAllItems = hasLoadedAllItems;
        this.lastThreadId = lastThreadId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof MoreThreadsLoaded)) {
            return false;
        } else {
            MoreThreadsLoaded other = (MoreThreadsLoaded) object;
            if (this.hasLoadedAllItems != other.hasLoadedAllItems) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lastThreadId, other.lastThreadId);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: hasLoadedAllItems true and lastThreadId 42 give 1 * 31 + 42 = 73, while false
        // with a null id gives 0.
        int flag = this.hasLoadedAllItems ? 1 : 0;
        int result = flag * 31;
        int lastThreadIdHash = this.lastThreadId == null ? 0 : this.lastThreadId.hashCode();
        return result + lastThreadIdHash;
    }

    @Override
    public String toString() {
        return "MoreThreadsLoaded(hasLoadedAllItems=" + this.hasLoadedAllItems + ", lastThreadId=" + this.lastThreadId + ')';
    }
}
