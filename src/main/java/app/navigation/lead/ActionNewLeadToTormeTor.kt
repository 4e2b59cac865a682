/*
 * Holds the arguments of the navigation action whose id a() returns and packs them into a Bundle
 * under fixed string keys. For each model type, getArguments checks at runtime whether it
 * implements Parcelable, then Serializable, and picks the matching put call. equals, hashCode and
 * toString all use the four fields, so two actions with equal arguments compare as equal.
 */
package app.navigation.lead

import android.os.Parcelable

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.user.body.GetEventUserDomainBody
import com.quaderel.wire.R

class ActionNewLeadToTormeTor(
    val component: ComponentDomainModel,
    val user: UserDomainModel?,
    val domainBody: GetEventUserDomainBody?,
    val deepLink: String?
) : c1.v_2 {

    /**
     * Returns the generated resource id of the navigation action that this argument set belongs
     * to.
     */
    override fun a() = R.id.action_newLeadFragment_to_tormeTorFragment

    override fun getArguments(): android.os.Bundle {
        val result = android.os.Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable. The component is required: if its type implements neither interface, the
        // call throws instead of returning a partial Bundle.
        if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putParcelable("component", this.component as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
            result.putSerializable("component", this.component as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(ComponentDomainModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike component, user has no else branch: if its type implements neither interface, the
        // "user" key is simply not written. A null user is written as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(UserDomainModel::class.java)) {
            result.putParcelable("user", this.user as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(UserDomainModel::class.java)){
            result.putSerializable("user", this.user as java.io.Serializable?)
        }
        // The deep link is stored as a plain string and may be null.
        result.putString("deep_link", this.deepLink)
        if (Parcelable::class.java.isAssignableFrom(GetEventUserDomainBody::class.java)) {
            result.putParcelable("domain_body", domainBody as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(GetEventUserDomainBody::class.java)){
            result.putSerializable("domain_body", domainBody as java.io.Serializable?)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionNewLeadToTormeTor

        if (component != other.component) return false
        if (user != other.user) return false
        if (deepLink != other.deepLink) return false
        return domainBody == other.domainBody
    }

    override fun hashCode(): Int {
        var result = component.hashCode()
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so a null user or
        // domainBody hashes the same way as the explicitly null-checked deepLink.
        result = 31 * result + user.hashCode()
        result = 31 * result + (deepLink?.hashCode() ?: 0)
        result = 31 * result + domainBody.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNewLeadFragmentToTormeTorFragment(component=$component, user=$user, deepLink=$deepLink, domainBody=$domainBody)"
    }

}
