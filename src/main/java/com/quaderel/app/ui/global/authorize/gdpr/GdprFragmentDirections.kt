/*
 * Builds the NavDirections the GDPR screen navigates with: each private data class pairs an action
 * id with the argument bundle it fills, and the companion's functions are the only way to make
 * them, as the outer class has a private constructor.
 */
package com.quaderel.app.ui.global.authorize.gdpr

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.wire.R

/** The GDPR screen's actions (Safe Args' generated class, written by hand). */
class GdprFragmentDirections private constructor() {

    /**
     * A null initialEmail or email is still put under its key, as a null value.
     */
    private data class GdprToRegisterAction(val initialEmail: String?, val email: String?) : NavDirections {
        override fun getActionId(): Int = R.id.gdpr_to_register_action

        override fun getArguments(): Bundle = Bundle().apply {
            putString("initial_email", initialEmail)
            putString("email", email)
        }
    }

    /**
     * Here email is non-null, unlike in the register action.
     */
    private data class ActionGdprFragmentToEmailConfirmationFragment(
        val sourceViewTag: ViewTag?,
        val email: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_gdprFragment_to_emailConfirmationFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putParcelable("source_view_tag", sourceViewTag)
            putString("email", email)
        }
    }

    companion object {
        fun gdprToRegisterAction(initialEmail: String?, email: String?): NavDirections =
            GdprToRegisterAction(initialEmail, email)

        fun actionGdprFragmentToEmailConfirmationFragment(sourceViewTag: ViewTag?, email: String): NavDirections =
            ActionGdprFragmentToEmailConfirmationFragment(sourceViewTag, email)
    }
}
