/*
 * Immutable value pair whose equality is by value: two instances are equal when their lastIds
 * match, null counting as equal to null, and their noMorePages flags match.
 */
package notificationsstate;

/**
 * A notifications page arrived: lastId (null for an empty page) keys the next request, and
 * noMorePages stops paging.
 */
public final class NotificationsPageLoaded {
    public final Long lastId;

    public final boolean noMorePages;

    public NotificationsPageLoaded(Long lastId, boolean noMorePages) {
        this.lastId = lastId;
        this.noMorePages = noMorePages;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check also rejects null.
        if (!(other instanceof NotificationsPageLoaded)) {
            return false;
        }
        NotificationsPageLoaded that = (NotificationsPageLoaded) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.lastId, that.lastId) && this.noMorePages == that.noMorePages;
    }

    @Override
    public int hashCode() {
        // A null lastId hashes as 0, so (null, true) gives 1, and lastId 5 with false gives 5 * 31
        // = 155.
        return (this.lastId == null ? 0 : this.lastId.hashCode()) * 31 + (this.noMorePages ? 1 : 0);
    }

    @Override
    public String toString() {
        return "NotificationsPageLoaded(lastId=" + this.lastId + ", noMorePages=" + this.noMorePages + ")";
    }
}
