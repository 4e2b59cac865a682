package navmenu;

import android.content.Context;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

/**
 * Holds MainActivity's bottom bar for SideNavigationManager. The bar is assigned by
 * MainActivity.onCreate (as _bottomNavigation); reading it before then throws.
 */
public final class BottomNavigationHolder {
    public final Context context;
    public AHBottomNavigation bottomNavigation;

    public BottomNavigationHolder(Context context) {
        this.context = context;
    }

    public AHBottomNavigation get_bottomNavigation() {
        if (bottomNavigation == null) {
            throw new kotlin.UninitializedPropertyAccessException("lateinit property _bottomNavigation has not been initialized");
        }
        return bottomNavigation;
    }

    public void set_bottomNavigation(AHBottomNavigation bottomNavigation) {
        this.bottomNavigation = bottomNavigation;
    }
}
