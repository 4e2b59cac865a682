/*
 * Builds the user-actions popup's action to a business-matching meeting, with the same argument
 * Bundle as the profile's action and the global one.
 */
package navigation

import androidx.navigation.NavDirections
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R

/** Where the user-actions popup leads: a business-matching meeting with the scanned user. */
object NavigationHelper {
    /**
     * The id is an action of the popup itself, so navigating with it must start from that dialog's
     * destination.
     */
    fun actionToPelraVanMeeting(
        component: ComponentDomainModel,
        person: UserDomainModel,
        type: PelraVanMeetingFragmentType,
        origin: PelraVanMeetingNavigationOrigin
    ): NavDirections =
        pelraVanMeetingAction(R.id.action_userActionsDialogFragment_to_pelraVanMeetingFragment, component, person, type, origin)
}
