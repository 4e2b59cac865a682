/*
 * One listener class serves every side-menu header button, and the kind passed in picks the
 * button. A click closes the menu, then navigates through the activity's navigation manager or a
 * global action, or asks for sign-in.
 */
package navmenu;

import android.view.View;

import com.quaderel.app.extension.AuthorizationExtensionsKt;
import com.quaderel.app.extension.FragmentExtensionsKt;
import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.menu.SideMenuView;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.main.MainViewModelMembersKt;
import com.quaderel.wire.R;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Unit;

/**
 * Click listener of the side-menu header (R8-merged): 1 event logo and 2 event title open the
 * event's start screen, 3 tickets, 4 edit profile, 5 availability, 6 sign in. The menu closes
 * first.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final SideMenuView sideMenuView;
    public final int kind;

    public MenuClickListener(SideMenuView sideMenuView, int kind) {
        this.sideMenuView = sideMenuView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = sideMenuView._activity;
        sideMenuView.closeSideMenu();
        switch (kind) {
            case 1:
            case 2:
                // Only the logo and the title clear the menu's selected entry before opening the
                // event dashboard.
                sideMenuView.clearSelection();
                MainViewModelMembersKt.openEventDashboard(activity.navigationManager);
                return;
            case 3:
                activity.navigationManager.navigateToTickets();
                return;
            case 4:
                // Both profile screens are reached through global actions with no arguments, since
                // ActionOnlyNavDirections carries only the id.
                FragmentExtensionsKt.navigate(activity, new ActionOnlyNavDirections(R.id.action_global_editProfileFragment));
                return;
            case 5:
                FragmentExtensionsKt.navigate(activity, new ActionOnlyNavDirections(R.id.action_global_availabilityFragment));
                return;
            case 6:
                // The callback ignores whether sign-in succeeded and returns Unit, so nothing
                // follows the authorization here.
                AuthorizationExtensionsKt.requireAuthorization(activity, ViewTag.SideMenuViewTag.INSTANCE, authorized -> Unit.INSTANCE);
                return;
            // A kind outside 1 to 6 is only detected at click time, after the menu has already
            // closed.
            default:
                throw new IllegalStateException("Unknown side-menu button " + kind);
        }
    }
}
