package menutouch

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.mobeedev.library.SlidingMenuLayout

/**
 * Hands the touches on the sliding side-menu root to its gesture detector (MenuGestureListener);
 * the touches still reach the content below.
 */
class MenuTouchListener(
    private val slidingRoot: SlidingMenuLayout,
    private val gestureDetector: GestureDetector
) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (!slidingRoot.isMenuLocked) {
            gestureDetector.onTouchEvent(event)
        }
        return false
    }
}
