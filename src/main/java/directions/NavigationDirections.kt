package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import bottomnav.ComponentDestinations
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.user.body.GetEventUserDomainBody

/** Global directions of the main graph. */
object NavigationDirections {
    /**
     * The screen of a component (its destination in ComponentDestinations), with the user scanned
     * for it and the body that found the user (the lead-scan screen: TormeTorFragmentArgs).
     */
    @JvmStatic
    fun toComponent(
        component: ComponentDomainModel,
        deepLink: String?,
        user: UserDomainModel?,
        domainBody: GetEventUserDomainBody?
    ): NavDirections = object : NavDirections {
        override fun getActionId(): Int = ComponentDestinations.destinationIds.getValue(component.type)

        override fun getArguments(): Bundle = Bundle().apply {
            putSerializable("component", component)
            putString("deep_link", deepLink)
            putSerializable("user", user)
            putSerializable("domain_body", domainBody)
        }
    }

    /** Another user's profile. */
    @JvmStatic
    fun toUserProfile(userId: String): NavDirections = navigation.MainNavigationDirections.actionGlobalUserProfile(userId)

    /** A business-matching meeting with [person] in [component]. */
    @JvmStatic
    fun toPelraVanMeeting(
        component: ComponentDomainModel,
        person: UserDomainModel,
        type: com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType,
        origin: com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
    ): NavDirections = navigation.MainNavigationDirections.actionGlobalPelraVanMeeting(component, person, type, origin)
}
