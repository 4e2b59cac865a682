package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.wire.R

/** Global actions of the main navigation graph. */
object MainNavigationDirections {
    private class Action(private val id: Int, private val args: Bundle) : NavDirections {
        override fun getActionId(): Int = id
        override fun getArguments(): Bundle = args
    }

    @JvmStatic
    fun actionToSpeakerDetails(eventId: Int, componentId: Int, speakerId: String): NavDirections =
        Action(R.id.action_global_speakerProfileFragment, Bundle().apply {
            putInt("event_id", eventId)
            putInt("component_id", componentId)
            putString("speaker_id", speakerId)
        })

    @JvmStatic
    fun actionToSessionAttendees(
        eventId: Int,
        componentId: Int,
        sessionTitle: String?,
        deepLink: String?,
        agendaSessionId: Int
    ): NavDirections =
        Action(R.id.action_global_attendeesFragment, Bundle().apply {
            putInt("event_id", eventId)
            putInt("component_id", componentId)
            putString("session_title", sessionTitle)
            putString("deep_link", deepLink)
            putInt("agenda_session_id", agendaSessionId)
        })
}
