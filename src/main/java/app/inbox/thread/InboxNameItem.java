/*
 * Value type carrying a display name for an inbox thread; equality and hash depend only on the
 * name.
 */
package app.inbox.thread;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class InboxNameItem extends InboxThreadItem {

    public final String name;

    /**
     * A null name is accepted; hashCode maps it to 0, and equals treats two null names as equal.
     */
    public InboxNameItem(String name) {
        this.name = name;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InboxNameItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((InboxNameItem) object).name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    public final String toString() {
        return l_2.k(new StringBuilder("Name(name="), name, ')');
    }
}
