// Stand-in for the com.mobeedev.library sliding side-menu library (JitPack only): a transparent
// view over the menu that swallows touches while the menu is closed.
package com.mobeedev.library.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.mobeedev.library.SlidingMenuLayout;

public class HiddenMenuClickConsumer extends View {
    private final SlidingMenuLayout menuHost;

    public HiddenMenuClickConsumer(SlidingMenuLayout menuHost, Context context) {
        super(context);
        this.menuHost = menuHost;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return menuHost.isMenuClosed();
    }
}
