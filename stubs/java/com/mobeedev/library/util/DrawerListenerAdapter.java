// Stand-in for the com.mobeedev.library sliding side-menu library (JitPack only): forwards the
// sliding menu's drag events to a DrawerLayout listener (the action-bar toggle).
package com.mobeedev.library.util;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.mobeedev.library.callback.DragListener;
import com.mobeedev.library.callback.DragStateListener;

public class DrawerListenerAdapter implements DragListener, DragStateListener {
    private final DrawerLayout.DrawerListener adaptee;
    private final View drawer;

    public DrawerListenerAdapter(DrawerLayout.DrawerListener adaptee, View drawer) {
        this.adaptee = adaptee;
        this.drawer = drawer;
    }

    @Override
    public void onDrag(float progress) {
        adaptee.onDrawerSlide(drawer, progress);
    }

    @Override
    public void onDragStart() {
        adaptee.onDrawerStateChanged(DrawerLayout.STATE_DRAGGING);
    }

    @Override
    public void onDragEnd(boolean isMenuOpened) {
        if (isMenuOpened) {
            adaptee.onDrawerOpened(drawer);
        } else {
            adaptee.onDrawerClosed(drawer);
        }
        adaptee.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
    }
}
