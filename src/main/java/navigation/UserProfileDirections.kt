package navigation

import androidx.navigation.NavDirections
import app.navigation.UserProfileFragmentAction

/** Global action to a user's profile (R.id.action_global_userProfileFragment; extra_user_id_key = the user's uuid). */
object UserProfileDirections {
    @JvmStatic
    @JvmOverloads
    fun actionGlobalUserProfile(userId: String, deepLink: String? = null, isExhibitorContactUser: Boolean = false): NavDirections =
        UserProfileFragmentAction(userId, deepLink, isExhibitorContactUser)

    /** FeedWallThreadFragment's name for the same action. */
    @JvmStatic
    fun openUserProfile(userId: String): NavDirections = actionGlobalUserProfile(userId)
}
