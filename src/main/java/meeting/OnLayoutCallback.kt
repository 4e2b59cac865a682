package meeting

import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.gone
import com.quaderel.app.extension.visible
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment
import com.quaderel.wire.R

/** The meeting form's send button hides while the keyboard is open (keyboard.GlobalLayoutListener tells). */
class OnLayoutCallback(private val fragment: PelraVanMeetingFragment) : (Boolean) -> Unit {
    override fun invoke(keyboardVisible: Boolean) {
        val button = fragment.findViewCached(R.id.bm_meeting_send_button) as? MaterialButton ?: return
        if (keyboardVisible) button.gone() else button.visible()
    }
}
