/*
 * Rebuilds the meeting form's four arguments from the Bundle that navigation filled. Each argument
 * is read as a Serializable under the name of its property.
 */
package meeting

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragmentType
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingNavigationOrigin
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.user.UserDomainModel

/**
 * The meeting form's arguments (PelraVanMeetingFragment), as navigation.pelraVanMeetingAction puts
 * them: the business-matching component, the person to meet, what the form does and where it was
 * opened from.
 */
data class BusinessMatchingMeetingFragmentArgs(
    val componentInfoModel: ComponentDomainModel,
    val person: UserDomainModel,
    val pelraVanMeetingFragmentType: PelraVanMeetingFragmentType,
    val navigationOrigin: PelraVanMeetingNavigationOrigin
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BusinessMatchingMeetingFragmentArgs {
            // The class loader is set first so the bundle can unmarshal the app's own classes.
            bundle.classLoader = BusinessMatchingMeetingFragmentArgs::class.java.classLoader
            // Each key must be present and of its type. A missing key gives null, and a null or
            // mistyped value makes its cast throw.
            return BusinessMatchingMeetingFragmentArgs(
                bundle.getSerializable("componentInfoModel") as ComponentDomainModel,
                bundle.getSerializable("person") as UserDomainModel,
                bundle.getSerializable("pelraVanMeetingFragmentType") as PelraVanMeetingFragmentType,
                bundle.getSerializable("navigationOrigin") as PelraVanMeetingNavigationOrigin
            )
        }
    }
}
