/*
 * Navigation action carrying only an optional deep link. getArguments() places it under
 * "deep_link" in a fresh Bundle, a() returns the action's R.id constant, and equality and hashing
 * depend on that string.
 */
package app.navigation;

import android.os.Bundle;

import c1.v_2;

import com.quaderel.wire.R;

public final class FriendsFragmentAction implements v_2 {
    public final String deepLink;

    public FriendsFragmentAction(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public final int a() {
        return R.id.action_global_friendsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("deep_link", this.deepLink);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FriendsFragmentAction) && wr.g_2.b(this.deepLink, ((FriendsFragmentAction) obj).deepLink));
    }

    @Override
    public final int hashCode() {
        // A null deepLink hashes to 0, so an action without a link still hashes without throwing.
        return this.deepLink == null ? 0 : this.deepLink.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionGlobalFriendsFragment(deepLink=").append(this.deepLink).append(')').toString();
    }
}
