package com.quaderel.app.ui.event.interactivemap

import android.view.GestureDetector
import android.view.MotionEvent
import com.mobeedev.library.SlidingMenuLayout
import kotlin.math.abs

/**
 * Gesture listener of the sliding side menu: a horizontal fling towards the menu side closes it,
 * a fling away from it opens it (unless the menu is locked). kind 2 is MainActivity's side menu,
 * the only kind created.
 */
class MenuGestureListener(
    private val slidingRoot: SlidingMenuLayout,
    private val kind: Int
) : GestureDetector.SimpleOnGestureListener() {

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (slidingRoot.isMenuLocked || abs(velocityX) <= abs(velocityY)) {
            return false
        }
        val towardsOpen = if (slidingRoot.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL) velocityX < 0 else velocityX > 0
        if (towardsOpen && slidingRoot.isMenuClosed) {
            slidingRoot.openMenu(true)
            return true
        }
        if (!towardsOpen && !slidingRoot.isMenuClosed) {
            slidingRoot.closeMenu(true)
            return true
        }
        return false
    }
}
