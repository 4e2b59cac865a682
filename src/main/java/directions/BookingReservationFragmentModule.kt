package directions

import androidx.navigation.NavDirections
import app.navigation.UserProfileFragmentAction

/**
 * The global directions the my-friends screen navigates with (Safe-Args' directions class under a
 * misleading name): a person's profile.
 */
object BookingReservationFragmentModule {
    @JvmStatic
    fun actionToPerson(userUuid: String): NavDirections = UserProfileFragmentAction(userUuid, null, false)
}
