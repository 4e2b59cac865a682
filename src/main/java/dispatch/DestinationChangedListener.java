package dispatch;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.app.menu.SideNavigationManager;
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBarConfig;

import java.util.ArrayList;
import java.util.List;

import navmenu.BottomMenuIds;

/**
 * Destination listener of the main navigation (R8-merged, kind 18 = SideNavigationManager's):
 * each new screen gets its toolbar configuration, and a top-level screen also selects its bottom
 * tab (without running the tab's navigation again).
 */
public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final SideNavigationManager manager;
    public final int kind;

    public DestinationChangedListener(SideNavigationManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MeetingAppBarConfig config = MeetingAppBarConfig.forDestination(destination);
        manager.sideMenuView.getOnDestinationConfigChanged().invoke(config);
        List<Integer> tabs = new ArrayList<>(BottomMenuIds.ids);
        int tab = tabs.indexOf(destination.getId());
        AHBottomNavigation bottomNavigation = manager.bottomNavigationHolder.bottomNavigation;
        if (tab >= 0 && bottomNavigation != null && bottomNavigation.getCurrentItem() != tab) {
            bottomNavigation.setCurrentItem(tab, false);
        }
    }
}
