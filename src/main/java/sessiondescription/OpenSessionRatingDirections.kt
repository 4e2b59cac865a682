/*
 * Bundles the event, component and session ids for the navigation action from the session screen
 * to the rating screen.
 */
package sessiondescription

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.wire.R

/** Opens SessionRatingFragment; keys as SessionRatingFragmentArgs.fromBundle reads them. */
class OpenSessionRatingDirections(
    private val eventId: Int,
    private val componentId: Int,
    private val sessionId: Int
) : NavDirections {
    override fun getActionId(): Int = R.id.action_sessionFragment_to_sessionRatingFragment

    /**
     * Keys must match what the rating screen reads when it unpacks this Bundle; a key it misses
     * reads back as 0.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        putInt("event_id", eventId)
        putInt("component_id", componentId)
        putInt("session_id", sessionId)
    }
}
