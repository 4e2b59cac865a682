package app.ui.clicklisteners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the side-menu root while a loading overlay shows (R8-merged): kind 4 lets
 * touches through (loading done), kind 5 swallows them (loading, the menu must not move).
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;

    public TouchListener(int kind) {
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return kind == 5;
    }
}
