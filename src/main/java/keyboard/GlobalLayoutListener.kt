package keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells [callback] whether the soft keyboard is open, on each layout of [rootView]: open when the
 * visible part of the window is a quarter or more shorter than the root view.
 */
class GlobalLayoutListener(
    private val rootView: View,
    private val callback: (Boolean) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val height = rootView.rootView.height
        callback(height > 0 && height - visible.height() > height / 4)
    }
}
