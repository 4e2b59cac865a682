/*
 * Describes one navigation action, from the register screen to the GDPR screen, carrying a
 * nullable source view tag and a GDPR source type. The navigation component reads getActionId and
 * getArguments to make the move. getArguments chooses Parcelable or Serializable storage for each
 * argument by checking its class at runtime, and throws if the class is neither. equals and
 * hashCode compare both arguments, so two instances holding equal values count as the same action.
 */
package app.navigation.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType
import com.quaderel.wire.R
import java.io.Serializable

class ActionRegisterFragmentToGdprFragment(
    val sourceViewTag: ViewTag?,
    val gdprSourceType: GdprSourceType
) : NavDirections {
    private val actionId: Int = R.id.action_registerFragment_to_gdprFragment

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the class, not the value, so a null sourceViewTag is still written
        // under source_view_tag as a null Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(ViewTag::class.java)) {
            result.putParcelable("source_view_tag", this.sourceViewTag as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ViewTag::class.java)) {
            result.putSerializable("source_view_tag", this.sourceViewTag as Serializable?)
        } else {
            throw UnsupportedOperationException(ViewTag::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(GdprSourceType::class.java)) {
            result.putParcelable("gdpr_source_type", this.gdprSourceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GdprSourceType::class.java)) {
            result.putSerializable("gdpr_source_type", this.gdprSourceType as Serializable)
        } else {
            throw UnsupportedOperationException(GdprSourceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionRegisterFragmentToGdprFragment) return false
        if (sourceViewTag != other.sourceViewTag) return false
        if (gdprSourceType != other.gdprSourceType) return false
        return true
    }

    override fun hashCode(): Int {
        // A null tag hashes to 0; for example, tag hash 0 and type hash 5 give 31*0+5 = 5.
        var result = sourceViewTag?.hashCode() ?: 0
        result = 31 * result + gdprSourceType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionRegisterFragmentToGdprFragment(sourceViewTag=$sourceViewTag, gdprSourceType=$gdprSourceType)"
    }
}
