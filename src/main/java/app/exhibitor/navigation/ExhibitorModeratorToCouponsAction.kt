/*
 * Describes one navigation action to the coupons screen, carrying a component, an exhibitor id and
 * an optional deep link. The navigation controller reads the action id and the Bundle from
 * getArguments to open the destination. Equality and hashing cover all three values.
 */
package app.exhibitor.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import java.io.Serializable

class ExhibitorModeratorToCouponsAction(
    val component: ComponentDomainModel,
    val exhibitorId: Int,
    val deepLink: String?
) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_exhibitorModeratorFragment_to_moderatorCouponsFragment

        override fun getArguments(): Bundle {
            val __result = Bundle()
            // The check runs on the declared class ComponentDomainModel, not on the runtime
            // object, so the branch is the same for every instance; Parcelable wins when the class
            // implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                __result.putParcelable("component", this.component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                __result.putSerializable("component", this.component as Serializable)
            } else {
                // Reached only if the model class implements neither interface, in which case
                // every call throws.
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null deep link is still written under its key, so the receiver finds the key
            // present with a null value.
            __result.putString("deep_link", this.deepLink)
            __result.putInt("exhibitor_id", this.exhibitorId)
            return __result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExhibitorModeratorToCouponsAction

        if (component != other.component) return false
        if (exhibitorId != other.exhibitorId) return false
        if (deepLink != other.deepLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = component.hashCode()
        // Standard 31-multiplier combine where a null deep link adds 0; for example, component
        // hash a and exhibitorId 5 with no link give 31*(31*a+5).
        result = 31 * result + exhibitorId
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionExhibitorModeratorFragmentToModeratorCouponsFragment(component=$component, " +
                "exhibitorId=$exhibitorId, deepLink=$deepLink)"
    }
}
