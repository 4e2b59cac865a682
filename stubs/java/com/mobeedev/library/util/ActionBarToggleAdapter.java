// Stand-in for the com.mobeedev.library sliding side-menu library (JitPack only): a DrawerLayout
// facade over the sliding menu, so that AppCompat's ActionBarDrawerToggle can drive it.
package com.mobeedev.library.util;

import android.content.Context;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mobeedev.library.SlidingMenuLayout;

public class ActionBarToggleAdapter extends DrawerLayout {
    private final SlidingMenuLayout adaptee;

    public ActionBarToggleAdapter(SlidingMenuLayout adaptee, Context context) {
        super(context);
        this.adaptee = adaptee;
    }

    @Override
    public void openDrawer(int gravity) {
        adaptee.openMenu();
    }

    @Override
    public void closeDrawer(int gravity) {
        adaptee.closeMenu();
    }

    @Override
    public boolean isDrawerVisible(int gravity) {
        return !adaptee.isMenuClosed();
    }

    @Override
    public boolean isDrawerOpen(int gravity) {
        return adaptee.isMenuOpened();
    }

    @Override
    public int getDrawerLockMode(int edgeGravity) {
        if (adaptee.isMenuLocked() && adaptee.isMenuClosed()) {
            return LOCK_MODE_LOCKED_CLOSED;
        } else if (adaptee.isMenuLocked() && !adaptee.isMenuClosed()) {
            return LOCK_MODE_LOCKED_OPEN;
        }
        return LOCK_MODE_UNLOCKED;
    }

    @Override
    public int getDrawerLockMode(View drawerView) {
        return getDrawerLockMode(0);
    }
}
