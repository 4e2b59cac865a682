/*
 * Describes the move from a resources category to a resource details web view. getArguments packs
 * the component, the navigate-up flag and the resource into a Bundle. Both model values must be
 * Parcelable or Serializable, or building the arguments throws UnsupportedOperationException.
 * Because the component is written first, a bad component type fails before the flag or the
 * resource is added.
 */
package app.navigation.resources

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.resources.ResourceDomainModel
import com.quaderel.wire.R
import java.io.Serializable

data class ActionResourcesCategoryFragmentToResourceDetailsWebViewFragment(val component:
        ComponentDomainModel, val resource: ResourceDomainModel, val navigateUpEnabled: Boolean) : NavDirections {
    override fun getActionId(): Int = R.id.action_resourcesCategoryFragment_to_resourceDetailsWebViewFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", this.component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putSerializable("component", this.component as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The flag is a primitive, so it is always stored with no type check, under
            // navigate_up_enabled.
            result.putBoolean("navigate_up_enabled", this.navigateUpEnabled)
            // Parcelable is tested before Serializable, so a type that implements both is stored
            // with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(ResourceDomainModel::class.java)) {
                result.putParcelable("resource", this.resource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResourceDomainModel::class.java)) {
                result.putSerializable("resource", this.resource as Serializable)
            } else {
                throw UnsupportedOperationException(ResourceDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
