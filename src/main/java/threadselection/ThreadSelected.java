package threadselection;

import addthread.AddInboxThreadUIModel;

import app.inbox2.InboxThreadDomainModel;

/**
 * The new conversation's lookup found a thread with the chosen friend (ViewModelCallback kind 16):
 * AddInboxThreadFragment opens it (it knows this state as UserThreadFound).
 */
public final class ThreadSelected extends AddInboxThreadUIModel {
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
