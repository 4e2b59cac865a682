/*
 * Describes a navigation action from partners to partner details, carrying a partner id and a
 * component. a() returns a fixed action id. getArguments puts the component under "component" and
 * the id under "partner_id", and equality and hashing combine both values.
 */
package app.navigation.partners

import android.os.Bundle
import android.os.Parcelable
import c1.v_2
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import java.io.Serializable

class ActionPartnersToPartnerDetails(
    partnerId: Int,
    component: ComponentDomainModel
) : v_2 {

    val partnerId: Int
    val component: ComponentDomainModel
    private val actionId: Int

    init {
        this.partnerId = partnerId
        this.component = component
        this.actionId = R.id.action_partnersFragment_to_partnerDetailsFragment
    }

    override fun a(): Int {
        return actionId
    }

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The type test is on the declared class, and Parcelable takes precedence. If neither type
        // applies, the exception is thrown before partner_id is added.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putParcelable("component", this.component as android.os.Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putSerializable("component", this.component as Serializable)
        } else {
            throw UnsupportedOperationException(ComponentDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("partner_id", this.partnerId)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance is never equal.
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ActionPartnersToPartnerDetails

        if (component != that.component) return false
        if (partnerId != that.partnerId) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: a component hash of 2 and a partnerId of 5 give 31*2+5 = 67.
        var result = component.hashCode()
        result = 31 * result + partnerId
        return result
    }

    override fun toString(): String {
        return "ActionPartnersFragmentToPartnerDetailsFragment(" +
                "component=" + component + ", " +
                "partnerId=" + partnerId +
                ")"
    }
}
