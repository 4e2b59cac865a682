/*
 * Describes the navigation action from the forms list to the form editor, carrying a required
 * component and an optional lead form. getArguments() builds a fresh Bundle on each call. It puts
 * each value under its key as Parcelable or Serializable, according to which interface its
 * declared class implements.
 */
package app.navigation.tormetor

import android.os.Bundle
import android.os.Parcelable
import c1.v_2
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel
import com.quaderel.wire.R
import java.io.Serializable

data class ActionTormeTorFormsListFragmentToTormeTorFormEditorFragment(
    val component: ComponentDomainModel,
    val leadForm: TormeTorFormDomainModel?
) : v_2 {
    private val actionId: Int = R.id.action_tormeTorFormsListFragment_to_tormeTorFormEditorFragment

    override fun a(): Int = actionId

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putParcelable("component", this.component as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putSerializable("component", this.component as Serializable)
        } else {
            throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        // If the form model class implements neither interface, no lead_form entry is written and
        // no exception is thrown.
        if (Parcelable::class.java.isAssignableFrom(TormeTorFormDomainModel::class.java)) {
            result.putParcelable("lead_form", this.leadForm as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TormeTorFormDomainModel::class.java)) {
            result.putSerializable("lead_form", this.leadForm as Serializable?)
        }

        return result
    }
}
