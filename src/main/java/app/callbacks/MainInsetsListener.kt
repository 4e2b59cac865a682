/*
 * Keeps the main toolbar and the side menu event title clear of the top system inset. The toolbar
 * gets top padding equal to the inset, and the title's top margin becomes dpToPx(16) plus the
 * inset.
 */
package app.callbacks

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.TextView
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.wire.R
import com.quaderel.app.extension.findCachedViewById
import util.DbQueryUtil as DisplayUtils

class MainInsetsListener(
    val activity: MainActivity
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val statusBarHeight = insets.systemWindowInsetTop
        (activity.findCachedViewById(R.id.main_toolbar) as MeetingAppBar)
            .setPadding(0, statusBarHeight, 0, 0)
        val params: ViewGroup.MarginLayoutParams =
            (activity.findCachedViewById(R.id.side_menu_event_title) as TextView).layoutParams as ViewGroup.MarginLayoutParams
        // The margin is rebuilt from the base value on each call, so repeated inset passes do not
        // pile up. Example: an inset of 24 and a dpToPx(16) of 42 give a margin of 66.
        params.topMargin = DisplayUtils.dpToPx(16) + insets.systemWindowInsetTop

        return insets
    }
}
