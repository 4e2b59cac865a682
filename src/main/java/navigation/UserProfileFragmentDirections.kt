package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.AttendeesFragmentAction
import app.navigation.DefaultValues
import app.navigation.InboxThreadFragmentAction
import app.navigation.QrCodeDialogFragmentAction
import avatarnavigation.PersonAvatarNavigation
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R

/** Where another user's profile (UserProfileFragment) leads: the main graph's global actions, and its own to a meeting. */
object UserProfileFragmentDirections {
    fun actionToQrCode(
        qrCode: String,
        title: String?,
        description: String?,
        scanButtonVisible: Boolean,
        descriptionVisible: Boolean
    ): NavDirections = QrCodeDialogFragmentAction(qrCode, title, description, scanButtonVisible, descriptionVisible)

    /** The person's picture, full size. */
    fun actionToPersonProfile(person: IPerson?): NavDirections = PersonAvatarNavigation(person)

    /** The conversation [threadId] with the user (-1: none yet, the first message to [userId] starts it). */
    fun actionToInboxThread(threadId: Int, title: String, userId: String?): NavDirections =
        InboxThreadFragmentAction(threadId, title, userId)

    /** The attendees of the attendees component [componentId] who have the tag [tagId]. */
    fun actionToAttendees(componentId: Int, title: String, tagId: Int): NavDirections =
        AttendeesFragmentAction(DefaultValues.DEFAULT_ID, componentId, DefaultValues.DEFAULT_ID, title, tagId, null)

    /** A business-matching meeting with [person] in [component]. */
    fun actionToPelraVanMeeting(
        component: ComponentDomainModel,
        person: UserDomainModel,
        type: PelraVanMeetingFragmentType,
        origin: PelraVanMeetingNavigationOrigin
    ): NavDirections =
        pelraVanMeetingAction(R.id.action_userProfileFragment_to_pelraVanMeetingFragment, component, person, type, origin)
}

/** The action [actionId] to a business-matching meeting with [person] in [component] (a profile's or the user-actions popup's). */
internal fun pelraVanMeetingAction(
    actionId: Int,
    component: ComponentDomainModel,
    person: UserDomainModel,
    type: PelraVanMeetingFragmentType,
    origin: PelraVanMeetingNavigationOrigin
): NavDirections = object : NavDirections {
    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle = Bundle().apply {
        putSerializable("componentInfoModel", component)
        putSerializable("person", person)
        putSerializable("pelraVanMeetingFragmentType", type)
        putSerializable("navigationOrigin", origin)
    }
}
