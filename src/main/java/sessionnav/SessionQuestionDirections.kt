/*
 * Packs the event, component and session ids for navigation from a session's discussion to the
 * add-question screen.
 */
package sessionnav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.wire.R

/**
 * Session discussion -> add question (AddDiscussionQuestionFragment, whose args read "event_id",
 * "component_id" and "session_id").
 */
class SessionQuestionDirections(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val sessionId: Int
) : NavDirections {
    /**
     * This is a destination id, not an action id; NavController.navigate accepts either.
     */
    override fun getActionId(): Int = R.id.addDiscussionQuestionFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putInt("event_id", eventId)
        putInt("component_id", componentId)
        putInt("session_id", sessionId)
    }
}
