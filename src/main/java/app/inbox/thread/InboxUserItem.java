/*
 * Value type wrapping a thread's user model; two instances are equal when their users are equal
 * under UserDomainModel.equals.
 */
package app.inbox.thread;

import com.quaderel.domain.user.UserDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class InboxUserItem extends InboxThreadItem {

    public final UserDomainModel user;

    /**
     * user may be null; hashCode then returns 0, and equals matches another null user.
     */
    public InboxUserItem(UserDomainModel user) {
        this.user = user;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InboxUserItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, ((InboxUserItem) object).user)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return user == null ? 0 : user.hashCode();
    }

    public final String toString() {
        return "User(user=" + user + ")";
    }
}
