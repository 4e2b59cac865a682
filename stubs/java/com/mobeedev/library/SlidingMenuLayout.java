// Stand-in for com.mobeedev.library.SlidingMenuLayout, the root view of the com.mobeedev.library
// sliding side menu (a Kotlin port of yarolegovich's SlidingRootNav, served only from JitPack).
// It holds the menu view, a click consumer and the app's content view; opening the menu moves
// the content aside by the maximum drag distance and applies the root transformation. Member
// names H, I and b(float, boolean) are the ones MainActivity's inlined builder code uses.
package com.mobeedev.library;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.mobeedev.library.callback.DragListener;
import com.mobeedev.library.callback.DragStateListener;
import com.mobeedev.library.gravity.SlideGravity;
import com.mobeedev.library.transform.RootTransformation;

import java.util.ArrayList;
import java.util.List;

public class SlidingMenuLayout extends FrameLayout {
    /** Drag listeners (dragListeners). */
    public final List<DragListener> H = new ArrayList<>();
    /** Drag-state listeners (dragStateListeners). */
    public final List<DragStateListener> I = new ArrayList<>();

    private RootTransformation rootTransformation;
    private View rootView;
    private int maxDragDistance;
    private SlideGravity gravity = SlideGravity.LEFT;
    private boolean contentClickableWhenMenuOpened;
    private boolean menuLocked;
    private float dragProgress;

    public SlidingMenuLayout(Context context) {
        super(context);
    }

    public void setRootTransformation(RootTransformation transformation) {
        this.rootTransformation = transformation;
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public void setGravity(SlideGravity gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View getRootContentView() {
        return rootView;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickableWhenMenuOpened = clickable;
    }

    public boolean isContentClickableWhenMenuOpened() {
        return contentClickableWhenMenuOpened;
    }

    public void setMenuLocked(boolean locked) {
        this.menuLocked = locked;
    }

    public boolean isMenuLocked() {
        return menuLocked;
    }

    public boolean isMenuOpened() {
        return dragProgress == 1f;
    }

    public boolean isMenuClosed() {
        return dragProgress == 0f;
    }

    public float getDragProgress() {
        return dragProgress;
    }

    public void openMenu(boolean animated) {
        b(1f, animated);
    }

    public void closeMenu(boolean animated) {
        b(0f, animated);
    }

    public void openMenu() {
        openMenu(true);
    }

    public void closeMenu() {
        closeMenu(true);
    }

    /** Moves the menu to the given open progress (changeMenuVisibility); no animation here. */
    public void b(float progress, boolean animated) {
        for (DragStateListener listener : I) {
            listener.onDragStart();
        }
        dragProgress = progress;
        if (rootView != null) {
            rootView.setTranslationX(gravity.sign * maxDragDistance * progress);
            if (rootTransformation != null) {
                rootTransformation.transform(progress, rootView);
            }
        }
        for (DragListener listener : H) {
            listener.onDrag(progress);
        }
        for (DragStateListener listener : I) {
            listener.onDragEnd(progress == 1f);
        }
    }
}
