package threadselection;

import app.inbox2.InboxThreadDomainModel;

/**
 * An inbox thread was picked (ViewModelCallback kind 16).
 */
public final class ThreadSelected {
    public final InboxThreadDomainModel thread;

    public ThreadSelected(InboxThreadDomainModel thread) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thread, "thread");
        this.thread = thread;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ThreadSelected && kotlin.jvm.internal.Intrinsics.areEqual(this.thread, ((ThreadSelected) other).thread));
    }

    @Override
    public int hashCode() {
        return this.thread.hashCode();
    }

    @Override
    public String toString() {
        return "ThreadSelected(thread=" + this.thread + ")";
    }
}
