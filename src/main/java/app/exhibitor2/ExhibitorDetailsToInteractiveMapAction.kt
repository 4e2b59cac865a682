/*
 * Describes the navigation step from the exhibitor details screen to the interactive map, carrying
 * a component and an optional deep link. The navigator reads the action id and the argument
 * Bundle, and the component is stored under "component" in a form chosen by a runtime check on its
 * class.
 */
package app.exhibitor2

import android.os.Bundle
import android.os.Parcelable

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R

import navigation.NavigationAction

import java.io.Serializable

data class ExhibitorDetailsToInteractiveMapAction(
    val component: ComponentDomainModel,
    val deepLink: String?
) : NavigationAction {

    override fun getActionId(): Int = R.id.action_exhibitorDetailsFragment_to_interactiveMapFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the declared class ComponentDomainModel rather than the instance, so
        // every call takes the same branch. If the class is neither Parcelable nor Serializable,
        // building the arguments throws.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putParcelable("component", component as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putSerializable("component", component as Serializable)
        } else {
            throw UnsupportedOperationException(ComponentDomainModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null deep link is still written under "deep_link", as a null entry.
        result.putString("deep_link", deepLink)
        return result
    }

    override fun toString(): String =
        "ActionExhibitorDetailsFragmentToInteractiveMapFragment(component=$component, deepLink=$deepLink)"
}
