package com.quaderel.app.ui.global.profile.userprofile

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of UserProfileFragment as app.navigation.UserProfileFragmentAction writes them:
 * extra_user_id_key (the user's uuid), deep_link (the channel of a video call the user was asked
 * to join, e.g. "calls/42/users_7") and is_exhibitor_contact_user (the user is an exhibitor's
 * contact, stored with the exhibitor).
 */
data class UserProfileArgs(
    val userUuid: String,
    val channel: String? = null,
    val instance: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserProfileArgs {
            bundle.classLoader = UserProfileArgs::class.java.classLoader
            val userUuid = bundle.getString("extra_user_id_key")
                ?: throw IllegalArgumentException("Required argument \"extra_user_id_key\" is missing and does not have an android:defaultValue")
            return UserProfileArgs(
                userUuid,
                bundle.getString("deep_link"),
                bundle.getBoolean("is_exhibitor_contact_user", false)
            )
        }
    }
}
