/*
 * Holds one page of user entries together with a total item count and a flag for further pages,
 * with value equality over all three fields.
 */
package app.db;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PagedCheckInUsersDB {

    public final List users;
    public final int allItems;
    public final boolean hasMoreItems;

    /**
     * The parameter order (hasMoreItems, allItems, users) differs from the field order. The list
     * is stored by reference, not copied, and is not null-checked.
     */
    public PagedCheckInUsersDB(boolean hasMoreItems, int allItems, ArrayList users) {
        this.users = users;
        this.allItems = allItems;
        this.hasMoreItems = hasMoreItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PagedCheckInUsersDB)) {
            return false;
        }
        List users = ((PagedCheckInUsersDB) obj).users;
        if (!Intrinsics.areEqual(this.users, users)) {
            return false;
        }
        int allItems = ((PagedCheckInUsersDB) obj).allItems;
        if (this.allItems != allItems) {
            return false;
        }
        boolean hasMoreItems = ((PagedCheckInUsersDB) obj).hasMoreItems;
        if (this.hasMoreItems != hasMoreItems) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // users must be non-null here: a null list makes hashCode throw NullPointerException even
        // though equals accepts it. Example: an empty list (hash 1), allItems 40 and hasMoreItems
        // true give (1*31+40)*31+1 = 2202.
        int result = (this.users.hashCode() * 31) + this.allItems;
        result = (result * 31) + (this.hasMoreItems ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "PagedCheckInUsersDB(users="
            + this.users + ", allItems="
            + this.allItems + ", hasMoreItems="
            + this.hasMoreItems + ')';
    }
}
