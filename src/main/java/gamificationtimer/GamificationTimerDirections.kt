/*
 * Describes the navigation action from the gamification timer to its QR code dialog, packing the
 * event colours and the user into the argument bundle under "event_colors" and "user".
 */
package gamificationtimer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import java.io.Serializable

/** From the gamification timer to the user's gamification QR code, with the event colours and the user. */
class GamificationTimerDirections(
    val eventColors: EventColorsDomainModel,
    val user: UserDomainModel
) : NavDirections {

    override fun getActionId(): Int = R.id.action_gamificationTimerFragment_to_gamificationQrDialogFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putArg("event_colors", eventColors)
        putArg("user", user)
    }

    /**
     * Picks the Bundle put method by the value's runtime type, checking Parcelable first; a value
     * that is neither throws when getArguments builds the bundle.
     */
    private fun Bundle.putArg(key: String, value: Any) = when (value) {
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw UnsupportedOperationException(value.javaClass.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
}
