/*
 * Forwards each bottom-bar tap to SideNavigationManager's static onBottomTabSelected, with the
 * tab's position and whether it was already selected.
 */
package navmenu;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.quaderel.app.menu.SideNavigationManager;

/**
 * Tab listener of the bottom bar (R8-merged, kind 0 = SideNavigationManager's): a tap goes to
 * SideNavigationManager.onBottomTabSelected.
 */
public final class BottomTabListener implements AHBottomNavigation.OnTabSelectedListener {
    public final SideNavigationManager manager;
    public final int kind;

    public BottomTabListener(SideNavigationManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        SideNavigationManager.onBottomTabSelected(manager, position, wasSelected);
        // Returns true for every tap, whatever onBottomTabSelected did with it.
        return true;
    }
}
