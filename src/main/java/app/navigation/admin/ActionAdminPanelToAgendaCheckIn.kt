/*
 * Describes one navigation action from the admin panel to agenda check-in. a() returns a fixed
 * action id, and getArguments packs the component into a Bundle under "component". Two instances
 * are equal when their components are equal.
 */
package app.navigation.admin

import android.os.Bundle
import android.os.Parcelable
import c1.v_2
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import java.io.Serializable

class ActionAdminPanelToAgendaCheckIn(
    component: ComponentDomainModel
) : v_2 {

    val component: ComponentDomainModel
    private val actionId: Int

    init {
        this.component = component
        this.actionId = R.id.action_adminPanelFragment_to_agendaCheckInFragment
    }

    override fun a(): Int {
        return actionId
    }

    /**
     * The test is on the declared ComponentDomainModel class, not the runtime object. Parcelable
     * wins when both types apply, and a class that is neither makes every call throw.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putParcelable("component", this.component as android.os.Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putSerializable("component", this.component as Serializable)
        } else {
            throw UnsupportedOperationException(ComponentDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison rejects subclasses. actionId is not compared because it is the
        // same for every instance.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ActionAdminPanelToAgendaCheckIn

        if (component != that.component) return false

        return true
    }

    override fun hashCode(): Int {
        var result = component.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAdminPanelFragmentToAgendaCheckInFragment(" +
                "component=" + component +
                ")"
    }
}
