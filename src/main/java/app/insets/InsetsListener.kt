/*
 * Applies window insets for two hosting activities. For the search screen it moves the app bar
 * below the status bar and consumes the insets. For the QR reader it stores the insets on the
 * activity and passes them on unchanged.
 */
package app.insets

import android.view.View
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.quaderel.app.ui.global.search.SearchActivity
import com.quaderel.app.ui.qrreader.QrReaderActivity

// hostType 0 serves the search screen, any other value the QR reader
class InsetsListener(
    val host: AppCompatActivity,
    val hostType: Int
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        when (hostType) {
            0 -> {
                // host must match hostType, or this cast throws ClassCastException.
                host as SearchActivity

                // The top system window inset is treated as the status bar height.
                val statusBarHeight = insets.systemWindowInsetTop

                val searchToolbarLayoutParams =
                    host.findViewById<AppBarLayout>(com.quaderel.wire.R.id.search_app_bar_layout)
                        .layoutParams as CoordinatorLayout.LayoutParams

                searchToolbarLayoutParams.topMargin = statusBarHeight

                // Consumed so child views do not apply the same top offset again.
                return insets.consumeSystemWindowInsets()
            }

            else -> {
                host as QrReaderActivity

                // Kept on the activity for later layout use.
                host._insets = insets

                // Returned unconsumed so dispatch continues to child views.
                return insets
            }
        }
    }

}
