/*
 * Describes one navigation action from the login screen to the GDPR screen, carrying an optional
 * source view tag and a required GDPR source type. a() returns the fixed action resource ID.
 * getArguments() packs both values into a new Bundle under fixed keys, choosing Parcelable or
 * Serializable storage by checking each value's declared class at runtime.
 */
package app.navigation.login

import android.os.Bundle
import android.os.Parcelable
import c1.v_2
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType
import com.quaderel.wire.R
import java.io.Serializable

data class ActionLoginFragmentToGdprFragment(
    val sourceViewTag: ViewTag?,
    val gdprSourceType: GdprSourceType
) : v_2 {
    private val actionId: Int = R.id.action_loginFragment_to_gdprFragment

    override fun a(): Int = actionId

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the value, so a null sourceViewTag still
        // takes this branch and is stored as a null entry under its key.
        if (Parcelable::class.java.isAssignableFrom(ViewTag::class.java)) {
            result.putParcelable("source_view_tag", this.sourceViewTag as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ViewTag::class.java)) {
            result.putSerializable("source_view_tag", this.sourceViewTag as Serializable?)
        } else {
            throw UnsupportedOperationException(ViewTag::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(GdprSourceType::class.java)) {
            result.putParcelable("gdpr_source_type", this.gdprSourceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GdprSourceType::class.java)) {
            result.putSerializable("gdpr_source_type", this.gdprSourceType as Serializable)
        } else {
            throw UnsupportedOperationException(GdprSourceType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }
}
