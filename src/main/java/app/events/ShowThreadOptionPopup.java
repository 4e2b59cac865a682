/*
 * A ProfileEvent identifying a thread by threadId, with a UserDomainModel and an isThreadOwner
 * flag. equals compares threadId first, then user via g_2.b, then the flag, and hashCode combines
 * those three fields in the same order.
 */
package app.events;

import android.support.v4.media.a_2;

import com.quaderel.domain.user.UserDomainModel;

import wr.g_2;

public final class ShowThreadOptionPopup extends ProfileEvent {
    public final boolean isThreadOwner;
    public final int threadId;
    public final UserDomainModel user;

    public ShowThreadOptionPopup(int threadId, UserDomainModel user, boolean isThreadOwner) {
        super();
        g_2.i(user, "user");
        this.threadId = threadId;
        this.user = user;
        this.isThreadOwner = isThreadOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowThreadOptionPopup)) {
            return false;
        }
        ShowThreadOptionPopup other = (ShowThreadOptionPopup) obj;
        int otherThreadId = other.threadId;
        int thisThreadId = this.threadId;
        if (thisThreadId != otherThreadId) {
            return false;
        }
        if (!g_2.b(this.user, other.user)) {
            return false;
        }
        boolean thisOwner = this.isThreadOwner;
        boolean otherOwner = other.isThreadOwner;
        if (thisOwner != otherOwner) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (threadId * 31 + userHash) * 31 + flag. For threadId 3, a user hash of 4 and
        // not owner, that gives (93 + 4) * 31 + 0 = 3007.
        int idPart = this.threadId * 31;
        int result = (this.user.hashCode() + idPart) * 31;
        int ownerFlag = this.isThreadOwner ? 1 : 0;
        // The ternary returns flag itself, so ownership changes the hash by exactly 1.
        return result + (ownerFlag != 0 ? 1 : ownerFlag);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShowThreadOptionPopup(threadId=");
        sb.append(this.threadId);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", isThreadOwner=");
        return a_2.p(sb, this.isThreadOwner, ')');
    }
}
