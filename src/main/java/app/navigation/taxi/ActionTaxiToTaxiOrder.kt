/*
 * Holds the arguments of the navigation action from the taxi screen to the taxi order screen: a
 * required component and an optional deep link. getArguments stores the component as Parcelable
 * or, failing that, as Serializable, and throws if its type supports neither. equals, hashCode and
 * toString use both fields.
 */
package app.navigation.taxi

import android.os.Parcelable

import c1.v_2

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R

class ActionTaxiToTaxiOrder(
    val component: ComponentDomainModel,
    val deepLink: String?
) : v_2 {

    override fun a() = R.id.action_taxiFragment_to_taxiOrderFragment

    override fun getArguments(): android.os.Bundle {
        val result = android.os.Bundle()
        // The check is made on the declared class, not on the runtime object, so the same branch
        // is taken for every component passed in.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putParcelable("component", this.component as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)){
            result.putSerializable("component", this.component as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("deep_link", this.deepLink)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionTaxiToTaxiOrder

        if (component != other.component) return false
        return deepLink == other.deepLink
    }

    override fun hashCode(): Int {
        var result = component.hashCode()
        // A null deep link hashes to 0, which agrees with equals treating two null links as equal.
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionTaxiFragmentToTaxiOrderFragment(component=$component, deepLink=$deepLink)"
    }
}
