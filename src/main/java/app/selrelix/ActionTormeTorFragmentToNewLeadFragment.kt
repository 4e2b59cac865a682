/*
 * Describes the move from the TormeTor screen to the new-lead screen, carrying a required
 * component plus an optional user, lead and domain body. getArguments writes them to a Bundle in
 * that order. Only the component's type is enforced: it throws when the component is neither
 * Parcelable nor Serializable.
 */
package app.selrelix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.tormetor.model.TormeTorDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.domain.user.body.GetEventUserDomainBody
import com.quaderel.wire.R
import java.io.Serializable

data class ActionTormeTorFragmentToNewLeadFragment(val component: ComponentDomainModel,
    val user: UserDomainModel?, val lead: TormeTorDomainModel?, val domainBody:
    GetEventUserDomainBody?) : NavDirections {
  override fun getActionId(): Int = R.id.action_tormeTorFragment_to_newLeadFragment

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
      // Unlike the component, the optional values are skipped without error when their type is
      // neither Parcelable nor Serializable, which leaves the key absent rather than throwing.
      if (Parcelable::class.java.isAssignableFrom(UserDomainModel::class.java)) {
        // A null user is still put under its key, so the receiver sees the key present with a null
        // value.
        result.putParcelable("user", this.user as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserDomainModel::class.java)) {
        result.putSerializable("user", this.user as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(TormeTorDomainModel::class.java)) {
        result.putParcelable("lead", this.lead as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TormeTorDomainModel::class.java)) {
        result.putSerializable("lead", this.lead as Serializable?)
      }
      // domain_body follows the same rule, and the Parcelable branch wins if the type implements
      // both interfaces.
      if (Parcelable::class.java.isAssignableFrom(GetEventUserDomainBody::class.java)) {
        result.putParcelable("domain_body", this.domainBody as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(GetEventUserDomainBody::class.java)) {
        result.putSerializable("domain_body", this.domainBody as Serializable?)
      }
      return result
    }
}
