/*
 * Value holder for a list of ids to delete. Equality, hash code and text form all depend on that
 * list alone.
 */
package app.event.domain;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import g.l_2;

public final class DeleteEventsDomainBody {
    public final List idsToDelete;

    public DeleteEventsDomainBody(List idsToDelete) {
        this.idsToDelete = idsToDelete;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteEventsDomainBody)) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal and otherwise defers to List.equals,
        // so same ids in the same order match.
        if (!Intrinsics.areEqual(this.idsToDelete, ((DeleteEventsDomainBody) obj).idsToDelete)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The constructor does not check the list, yet this call dereferences it, so hashCode
        // needs a non-null list.
        return this.idsToDelete.hashCode();
    }

    public final String toString() {
        return l_2.l(new StringBuilder("DeleteEventsDomainBody(idsToDelete="), this.idsToDelete, ')');
    }
}
