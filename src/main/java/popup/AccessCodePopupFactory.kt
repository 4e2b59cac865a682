package popup

import android.app.Activity
import android.view.View
import accesscode.AccessCodeListener
import com.quaderel.app.ui.global.joinevent.access.AccessCodePopup

/** Builds the access-code popup of an event over an inflated popup_access_code view. */
object AccessCodePopupFactory {
    @JvmStatic
    fun create(activity: Activity, listener: AccessCodeListener, eventId: Int, view: View): AccessCodePopup {
        val popup = AccessCodePopup(view, listener, eventId)
        popup.animationStyle = android.R.style.Animation_Dialog
        return popup
    }
}
