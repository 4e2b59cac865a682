/*
 * Collects the main graph's global actions. Speaker details and session attendees use the private
 * Action class, which pairs a fixed action id with a Bundle filled once when the factory runs. The
 * chat, profile and meeting factories return directions built elsewhere, and the meeting factory
 * shares pelraVanMeetingAction with the profile screen and the user-actions popup.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.wire.R

/** Global actions of the main navigation graph. */
object MainNavigationDirections {
    /**
     * getArguments returns the same stored Bundle every time, so a change one reader makes to it
     * is still there for the next.
     */
    private class Action(private val id: Int, private val args: Bundle) : NavDirections {
        override fun getActionId(): Int = id
        override fun getArguments(): Bundle = args
    }

    /**
     * Uses the keys event_id, component_id and speaker_id; the speaker id travels as a String,
     * while both other ids are ints.
     */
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
            // sessionTitle and deepLink may be null; putString then stores the key with a null
            // value.
            putString("session_title", sessionTitle)
            putString("deep_link", deepLink)
            putInt("agenda_session_id", agendaSessionId)
        })

    /** The conversation [threadId] with a user (-1: none yet, the first message to [userId] starts it). */
    @JvmStatic
    fun actionGlobalChat(threadId: Int, title: String, userId: String?): NavDirections =
        app.navigation.InboxThreadFragmentAction(threadId, title, userId)

    /**
     * Takes UserProfileDirections' defaults: no deep link, and isExhibitorContactUser false.
     */
    @JvmStatic
    fun actionGlobalUserProfile(userId: String): NavDirections = UserProfileDirections.actionGlobalUserProfile(userId)

    /** A business-matching meeting with [person] in [component] (created, accepted or rescheduled, as [type] says). */
    @JvmStatic
    fun actionGlobalPelraVanMeeting(
        component: com.quaderel.domain.component.model.ComponentDomainModel,
        person: com.quaderel.domain.user.UserDomainModel,
        type: com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType,
        origin: com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
    ): NavDirections = pelraVanMeetingAction(R.id.action_global_pelraVanMeetingFragment, component, person, type, origin)
}
