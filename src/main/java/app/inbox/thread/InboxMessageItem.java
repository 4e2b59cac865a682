/*
 * Value type for a message-text entry of an inbox thread, compared and hashed only by its text, so
 * two instances with the same text are equal.
 */
package app.inbox.thread;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class InboxMessageItem extends InboxThreadItem {

    public final String message;

    /**
     * A null message throws here, before the field is set, which lets hashCode call
     * message.hashCode() with no null check.
     */
    public InboxMessageItem(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InboxMessageItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((InboxMessageItem) object).message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return message.hashCode();
    }

    public final String toString() {
        return l_2.k(new StringBuilder("Message(message="), message, ')');
    }
}
