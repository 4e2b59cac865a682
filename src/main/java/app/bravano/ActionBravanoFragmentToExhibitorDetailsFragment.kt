/*
 * Describes the move from the bravano screen to exhibitor details. The action id picks the
 * destination, and getArguments packs the exhibitor id and the component into a Bundle under the
 * keys that destination reads.
 */
package app.bravano

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import java.io.Serializable

data class ActionBravanoFragmentToExhibitorDetailsFragment(val exhibitorId: Int, val component: ComponentDomainModel):
        NavDirections {
    override fun getActionId(): Int = R.id.action_bravanoFragment_to_exhibitorDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("exhibitor_id", this.exhibitorId)
            // The check is on the declared class, not on the runtime object, so every call takes
            // the same branch. A type that is neither Parcelable nor Serializable fails only when
            // the arguments are built.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", this.component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putSerializable("component", this.component as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
