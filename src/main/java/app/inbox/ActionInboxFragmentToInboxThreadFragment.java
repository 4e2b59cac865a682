/*
 * Navigation action to the inbox thread screen: it stores a thread id, a thread name and a
 * recipient id, and getArguments hands them to the navigation library as a Bundle. The constructor
 * fixes the action id to the inbox-to-thread resource and always leaves recipientId null. Two
 * instances are equal when all three argument values match; the action id takes no part in equals
 * or hashCode.
 */
package app.inbox;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quaderel.wire.R;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActionInboxFragmentToInboxThreadFragment implements NavDirections {
    public final int actionId;
    public final int threadId;
    public final String threadName;
    public final String recipientId;

    public ActionInboxFragmentToInboxThreadFragment(int threadId, String threadName) {
        this.threadId = threadId;
        this.threadName = threadName;
        // No constructor sets a recipient, so getArguments always writes "recipient_id" into the
        // Bundle as a null string.
        this.recipientId = null;
        this.actionId = R.id.action_inboxFragment_to_inboxThreadFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ActionInboxFragmentToInboxThreadFragment)) {
            return false;
        } else {
            ActionInboxFragmentToInboxThreadFragment other = (ActionInboxFragmentToInboxThreadFragment) object;
            if (this.threadId != other.threadId) {
                return false;
            } else if (!Intrinsics.areEqual(this.threadName, other.threadName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.recipientId, other.recipientId);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash follows the 31-multiplier pattern over threadId, threadName and recipientId; a
        // null recipientId adds 0, matching equals, which treats two nulls as equal.
        int result = this.threadId * 31;
        int combined = android.support.v4.media.a_2.a(this.threadName, result, 31);
        String recipientId = this.recipientId;
        return combined + (recipientId == null ? 0 : recipientId.hashCode());
    }

    @Override
    public String toString() {
        return l_2.k(new StringBuilder("ActionInboxFragmentToInboxThreadFragment(threadId=").append(this.threadId).append(", threadName=").append(this.threadName).append(", recipientId="), this.recipientId, ')');
    }
    
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("thread_id", this.threadId);
        result.putString("thread_name", this.threadName);
        result.putString("recipient_id", this.recipientId);
        return result;
    }
}
