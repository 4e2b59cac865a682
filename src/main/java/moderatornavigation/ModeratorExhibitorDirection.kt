/*
 * Describes one navigation step to an exhibitor's moderation screen: a destination id plus a
 * Bundle holding the component, the exhibitor id and an optional deep link. Equality and hashing
 * cover all three fields, so two directions with the same arguments compare and hash alike.
 */
package moderatornavigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import java.io.Serializable

/**
 * From the moderator list to the moderation screen of one exhibitor, whose arguments are
 * ExhibitorModeratorFragmentArgs (component, exhibitor_id, deep_link). The graph has no action
 * for this step, so the destination id itself is used (NavController.navigate accepts it).
 */
class ModeratorExhibitorDirection(
    val component: ComponentDomainModel,
    val exhibitorId: Int,
    val deepLink: String?
) : NavDirections {

    override fun getActionId(): Int = R.id.exhibitorModeratorDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The component is stored as a Parcelable if its class is one, otherwise as a
        // Serializable. A class that is neither throws here, when the arguments are built, not
        // when the direction is made.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putParcelable("component", component as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putSerializable("component", component as Serializable)
        } else {
            throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("exhibitor_id", exhibitorId)
        // A null deepLink is stored as a null string, so the deep_link key is present either way.
        result.putString("deep_link", deepLink)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModeratorExhibitorDirection) return false
        return component == other.component && exhibitorId == other.exhibitorId && deepLink == other.deepLink
    }

    override fun hashCode(): Int {
        var result = component.hashCode()
        // For example, a component hash of 1, exhibitorId 5 and a null link give (31*1+5)*31+0 =
        // 1116.
        result = 31 * result + exhibitorId
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ModeratorExhibitorDirection(component=$component, exhibitorId=$exhibitorId, deepLink=$deepLink)"
}
