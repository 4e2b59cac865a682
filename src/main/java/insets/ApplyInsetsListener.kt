package insets

import android.view.View
import android.view.WindowInsets

/**
 * Window-insets listener of a full-screen root laid out behind the system bars (R8-merged; kind 4
 * is the onboarding screen's root): the root is padded by the status and navigation bars, so its
 * content stays clear of them. The insets are passed on unconsumed.
 */
class ApplyInsetsListener(private val kind: Int) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        @Suppress("DEPRECATION")
        view.setPadding(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom
        )
        return insets
    }
}
