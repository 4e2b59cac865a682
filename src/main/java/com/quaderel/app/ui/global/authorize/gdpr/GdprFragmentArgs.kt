package com.quaderel.app.ui.global.authorize.gdpr

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.app.firebase.analytics.ViewTag

/**
 * GdprFragment's arguments (Safe Args' generated class, written by hand): the screen that asked for
 * sign-in and the registration or sign-in that the consent is for.
 */
data class GdprFragmentArgs(
    val sourceViewTag: ViewTag?,
    val gdprSourceType: GdprSourceType
) : NavArgs {

    /** The e-mail of that registration or sign-in, where it has one. */
    val email: String?
        get() = when (gdprSourceType) {
            is GdprSourceType.Registration -> gdprSourceType.email
            is GdprSourceType.EmailLogin -> gdprSourceType.email
            else -> null
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GdprFragmentArgs {
            bundle.classLoader = GdprFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("gdpr_source_type")) {
                throw IllegalArgumentException("Required argument \"gdpr_source_type\" is missing and does not have an android:defaultValue")
            }
            val gdprSourceType = bundle.getParcelable<GdprSourceType>("gdpr_source_type")
                ?: throw IllegalArgumentException("Argument \"gdpr_source_type\" is marked as non-null but was passed a null value.")
            return GdprFragmentArgs(bundle.getParcelable("source_view_tag"), gdprSourceType)
        }
    }
}
