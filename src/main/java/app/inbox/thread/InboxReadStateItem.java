/*
 * Value type carrying a read flag; two instances are equal exactly when their flags match.
 */
package app.inbox.thread;

import android.support.v4.media.a_2;

public final class InboxReadStateItem extends InboxThreadItem {

    public final boolean isRead;

    public InboxReadStateItem(boolean isRead) {
        this.isRead = isRead;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InboxReadStateItem)) {
            return false;
        }
        if (this.isRead != ((InboxReadStateItem) object).isRead) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 1 for read and 0 for unread, and the next line leaves both values unchanged.
        int n = isRead ? 1 : 0;
        return n != 0 ? 1 : n;
    }

    public final String toString() {
        return a_2.p(new StringBuilder("ReadState(isRead="), isRead, ')');
    }
}
