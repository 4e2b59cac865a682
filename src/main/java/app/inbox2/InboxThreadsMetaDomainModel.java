/*
 * Immutable paging metadata for threads: a nullable last thread id and a hasMoreItems flag.
 * Hashing and equality cover both fields.
 */
package app.inbox2;

import wr.g_2;

public final class InboxThreadsMetaDomainModel {
    public final Integer lastThreadId;
    public final boolean hasMoreItems;

    public InboxThreadsMetaDomainModel(Integer lastThreadId, boolean hasMoreItems) {
        this.lastThreadId = lastThreadId;
        this.hasMoreItems = hasMoreItems;
    }

    @Override
    public int hashCode() {
        Integer threadId = this.lastThreadId;
        int result = 0;
        // A null id contributes 0, so hashing never fails on it.
        if(threadId != null) {
            result = threadId.hashCode();
        }

        result *= 31;
        int moreItems = this.hasMoreItems ? 1 : 0;
        // For example, lastThreadId 7 with no more items gives 7*31+0 = 217.
        return result + (moreItems != 0 ? 1 : moreItems);
    }

    @Override
    public String toString() {
        return "InboxThreadsMetaDomainModel(lastThreadId=" + this.lastThreadId + ", hasMoreItems=" + this.hasMoreItems + ')';
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof InboxThreadsMetaDomainModel) {
                InboxThreadsMetaDomainModel other = (InboxThreadsMetaDomainModel)o;
                // Ids are compared through g_2.b and the flags must match.
                if(g_2.b(this.lastThreadId, other.lastThreadId) && this.hasMoreItems == other.hasMoreItems) {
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
