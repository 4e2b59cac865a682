/*
 * Carries the session screen's four arguments. toBundle and fromBundle use the same keys, so the
 * arguments survive a round trip.
 */
package sessiondescription

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the session screen (the session pager and its description page). */
class SessionFragmentArgs(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val agendaSessionId: Int,
    @JvmField val deepLink: String? = null
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("event_id", eventId)
        putInt("component_id", componentId)
        putInt("agenda_session_id", agendaSessionId)
        putString("deep_link", deepLink)
    }

    companion object {
        /**
         * A missing int key reads back as 0, and a missing deep_link reads back as null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SessionFragmentArgs = SessionFragmentArgs(
            bundle.getInt("event_id"),
            bundle.getInt("component_id"),
            bundle.getInt("agenda_session_id"),
            bundle.getString("deep_link")
        )
    }
}
