/*
 * Describes a navigation action from the admin panel to check-in that carries a check-in user
 * source. a() returns a fixed action id, and getArguments stores the source under "source".
 * Equality and hashing use only the source.
 */
package app.navigation.admin

import android.os.Bundle
import android.os.Parcelable
import c1.v_2
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel
import com.quaderel.wire.R
import java.io.Serializable

class ActionAdminPanelToCheckIn(
    source: CheckInUserSourceDomainModel.Event
) : v_2 {

    /**
     * Declared as the base CheckInUserSourceDomainModel, although the constructor accepts only its
     * Event subtype.
     */
    val source: CheckInUserSourceDomainModel
    private val actionId: Int

    init {
        this.source = source
        this.actionId = R.id.action_adminPanelFragment_to_checkInFragment
    }

    override fun a(): Int {
        return actionId
    }

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Assignability is tested on the base class, so how an Event is stored depends on what the
        // base type implements. If the base type is neither Parcelable nor Serializable, this call
        // throws.
        if (Parcelable::class.java.isAssignableFrom(CheckInUserSourceDomainModel::class.java)) {
            result.putParcelable("source", this.source as android.os.Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CheckInUserSourceDomainModel::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(CheckInUserSourceDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ActionAdminPanelToCheckIn

        if (source != that.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAdminPanelFragmentToCheckInFragment(" +
                "source=" + source +
                ")"
    }
}
