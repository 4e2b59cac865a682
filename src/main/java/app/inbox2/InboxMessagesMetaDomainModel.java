/*
 * Immutable paging metadata: a last-message timestamp, which may be null, and a hasMoreItems flag.
 * Equality and hashing both cover the two fields, and both tolerate a null timestamp.
 */
package app.inbox2;

import wr.g_2;

public final class InboxMessagesMetaDomainModel {
    public final Long lastMessageTimestamp;
    public final boolean hasMoreItems;

    public InboxMessagesMetaDomainModel(Long lastMessageTimestamp, boolean hasMoreItems) {
        this.lastMessageTimestamp = lastMessageTimestamp;
        this.hasMoreItems = hasMoreItems;
    }

    @Override
    public int hashCode() {
        Long timestamp = this.lastMessageTimestamp;
        int result = 0;
        // A null timestamp contributes 0 here, so hashing never fails on it.
        if(timestamp != null) {
            result = timestamp.hashCode();
        }

        result *= 31;
        int moreItems = this.hasMoreItems ? 1 : 0;
        // For example, timestamp 10 with more items gives Long hash 10, times 31 is 310, plus 1 is
        // 311.
        return result + (moreItems != 0 ? 1 : moreItems);
    }

    @Override
    public String toString() {
        return "InboxMessagesMetaDomainModel(lastMessageTimestamp=" + this.lastMessageTimestamp + ", hasMoreItems=" + this.hasMoreItems + ')';
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof InboxMessagesMetaDomainModel) {
                InboxMessagesMetaDomainModel other = (InboxMessagesMetaDomainModel)o;
                // Timestamps are compared through g_2.b, so two null timestamps with the same flag
                // are treated alike.
                if(g_2.b(this.lastMessageTimestamp, other.lastMessageTimestamp) && this.hasMoreItems == other.hasMoreItems) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
