/*
 * Describes the move from the TormeTor screen to its forms list, passing one component in the
 * Bundle under the key component.
 */
package app.selrelix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import java.io.Serializable

data class ActionTormeTorFragmentToTormeTorFormsListFragment(val component:
        ComponentDomainModel) : NavDirections {
    override fun getActionId(): Int = R.id.action_tormeTorFragment_to_tormeTorFormsListFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked first, so putParcelable is used when the model implements both
            // interfaces. A model that implements neither makes getArguments throw
            // UnsupportedOperationException instead of navigating without the component.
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
