/*
 * Holds the credentials of one of five sign-in or sign-up routes as a single Parcelable sealed
 * value, so it can travel through a Bundle and a when over it covers every route.
 */
package com.quaderel.app.ui.global.authorize.gdpr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GdprSourceType : Parcelable {
    /**
     * Registration is the only route with a nullable field, eventId.
     */
    @Parcelize
    data class Registration(
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String,
        val eventId: Int?
    ) : GdprSourceType()

    @Parcelize
    data class MagicLinkLogin(
        val magicLinkToken: String
    ) : GdprSourceType()

    @Parcelize
    data class EmailLogin(
        val email: String,
        val password: String
    ) : GdprSourceType()

    @Parcelize
    data class LinkedInLogin(
        val linkedInToken: String
    ) : GdprSourceType()

    @Parcelize
    data class FacebookLogin(
        val facebookToken: String
    ) : GdprSourceType()
}
