package bottomnav

import android.view.View
import com.quaderel.app.menu.SideMenuView

/**
 * Click listener of the side menu's buttons; kind 0 is "back to dashboard": the menu closes and
 * the app leaves the event for the dashboard.
 */
class SideMenuBackClickListener(private val sideMenu: SideMenuView, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                sideMenu.closeSideMenu()
                sideMenu._activity.mainViewModel.backToDashboard()
            }
        }
    }
}
