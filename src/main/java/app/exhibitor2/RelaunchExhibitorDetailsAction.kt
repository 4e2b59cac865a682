/*
 * Describes the navigation step that relaunches the exhibitor details screen. It packs the
 * exhibitor id under "exhibitor_id" and the component under "component" into the argument Bundle.
 */
package app.exhibitor2

import android.os.Bundle
import android.os.Parcelable

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R

import navigation.NavigationAction

import java.io.Serializable

data class RelaunchExhibitorDetailsAction(
    val exhibitorId: Int,
    val component: ComponentDomainModel
) : NavigationAction {

    override fun getActionId(): Int = R.id.relaunch_exhibitor_details_fragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The id is stored as an Int, so the receiving screen must read "exhibitor_id" as an Int.
        result.putInt("exhibitor_id", exhibitorId)
        // This is the same class-level check as in the map action. The Parcelable branch wins when
        // both interfaces apply, and when neither applies getArguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putParcelable("component", component as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putSerializable("component", component as Serializable)
        } else {
            throw UnsupportedOperationException(ComponentDomainModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String =
        "RelaunchExhibitorDetailsFragment(exhibitorId=$exhibitorId, component=$component)"
}
