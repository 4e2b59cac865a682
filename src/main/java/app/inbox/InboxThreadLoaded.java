/*
 * Inbox event carrying one loaded thread model; equals, hashCode and toString all defer to that
 * model.
 */
package app.inbox;

import app.inbox2.InboxThreadDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class InboxThreadLoaded extends InboxEvent {
    public final InboxThreadDomainModel thread;

    public InboxThreadLoaded(InboxThreadDomainModel thread) {
        super();
        // Rejects a null thread up front, which lets hashCode call thread.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.thread = thread;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof InboxThreadLoaded)) {
            return false;
        } else {
            InboxThreadLoaded other = (InboxThreadLoaded) object;
            // Two events match whenever their thread models are equal, even if they are different
            // objects.
            return Intrinsics.areEqual(this.thread, other.thread);
        }
    }

    @Override
    public int hashCode() {
        return this.thread.hashCode();
    }

    @Override
    public String toString() {
        return "InboxThreadLoaded(thread=" + this.thread + ")";
    }
}
