/*
 * Navigation action whose only argument is an optional deep link. getArguments() stores it under
 * "deep_link" in a new Bundle, and a() returns the action's R.id constant.
 */
package app.navigation;

import android.os.Bundle;

import c1.v_2;

import com.quaderel.wire.R;

public final class InboxFragmentAction implements v_2 {
    public final String deepLink;

    public InboxFragmentAction(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public final int a() {
        return R.id.action_global_inboxFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("deep_link", this.deepLink);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof InboxFragmentAction) && wr.g_2.b(this.deepLink, ((InboxFragmentAction) obj).deepLink));
    }

    @Override
    public final int hashCode() {
        // Null maps to 0, and otherwise the string's own hash is used, so actions with equal links
        // hash alike.
        return this.deepLink == null ? 0 : this.deepLink.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionGlobalInboxFragment(deepLink=").append(this.deepLink).append(')').toString();
    }
}
