/*
 * Navigation action that carries only a deep link, which may be null. getArguments() packs it
 * under "deep_link" in a new Bundle, and a() returns the action's R.id constant.
 */
package app.navigation;

import android.os.Bundle;

import c1.v_2;

import com.quaderel.wire.R;

public final class DashboardFragmentAction implements v_2 {
    public final String deepLink;

    public DashboardFragmentAction(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public final int a() {
        return R.id.action_global_dashboardFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("deep_link", this.deepLink);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof DashboardFragmentAction) && wr.g_2.b(this.deepLink, ((DashboardFragmentAction) obj).deepLink));
    }

    @Override
    public final int hashCode() {
        // A null deepLink hashes to 0 instead of throwing, so null-link actions stay usable as
        // keys in a hash map or set.
        return this.deepLink == null ? 0 : this.deepLink.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionGlobalDashboardFragment(deepLink=").append(this.deepLink).append(')').toString();
    }
}
