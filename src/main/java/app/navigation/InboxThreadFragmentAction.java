/*
 * Holds the arguments for opening one inbox thread: a thread id, a thread name and an optional
 * recipient id. getArguments() writes them into a new Bundle under fixed keys, and a() returns the
 * action id set in the constructor. equals and hashCode use all three fields.
 */
package app.navigation;

import android.os.Bundle;

import c1.v_2;

import com.quaderel.wire.R;

public final class InboxThreadFragmentAction implements v_2 {
    public final int actionId;
    public final String recipientId;
    public final int threadId;
    public final String threadName;

    public InboxThreadFragmentAction(int threadId, String threadName, String recipientId) {
        wr.g_2.i(threadName, "threadName");
        this.threadId = threadId;
        this.threadName = threadName;
        this.recipientId = recipientId;
        this.actionId = R.id.action_global_inboxThreadFragment;
    }

    @Override
    public final int a() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        int threadId = this.threadId;
        bundle.putInt("thread_id", threadId);
        bundle.putString("thread_name", this.threadName);
        // A null recipientId is stored under "recipient_id" as null, so the key is always present.
        bundle.putString("recipient_id", this.recipientId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxThreadFragmentAction)) {
            return false;
        }
        InboxThreadFragmentAction inboxThreadFragmentAction = (InboxThreadFragmentAction) obj;
        return this.threadId == inboxThreadFragmentAction.threadId && wr.g_2.b(this.threadName, inboxThreadFragmentAction.threadName) && wr.g_2.b(this.recipientId, inboxThreadFragmentAction.recipientId);
    }

    @Override
    public final int hashCode() {
        // threadName is hashed with no null check, so it must be non-null here. threadId is folded
        // in first: threadId 2, threadName "a" (hash 97) and recipientId null give (97 + 2*31)*31
        // + 0 = 4929.
        int result = (this.threadName.hashCode() + (this.threadId * 31)) * 31;
        String recipientId = this.recipientId;
        return result + (recipientId == null ? 0 : recipientId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalInboxThreadFragment(threadId=");
        builder.append(this.threadId);
        builder.append(", threadName=");
        builder.append(this.threadName);
        builder.append(", recipientId=");
        return builder.append(this.recipientId).append(')').toString();
    }
}
