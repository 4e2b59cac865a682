/*
 * Holds the arguments of the navigation action from the taxi screen to the taxi onboarding popup
 * and writes them into a Bundle. The component id is stored as an int. The taxi component info and
 * the event colors are each checked for Parcelable, then Serializable, and getArguments throws
 * UnsupportedOperationException if either type implements neither. equals and hashCode use all
 * three fields.
 */
package app.navigation.taxi

import android.os.Parcelable

import c1.v_2

import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R

class ActionTaxiToTaxiOnboardingPopup(
    val componentId: Int,
    val componentInfo: ComponentInfoDomainModel.Taxi,
    val eventColors: EventColorsDomainModel

) : v_2 {

    override fun a() = R.id.action_taxiFragment_to_taxiOnboardingPopup;

    override fun getArguments(): android.os.Bundle {
        val result = android.os.Bundle()
        // The id is a primitive Int, so it needs no interface check and is always written.
        result.putInt("component_id", this.componentId)
        if (Parcelable::class.java.isAssignableFrom(ComponentInfoDomainModel.Taxi::class.java)) {
            result.putParcelable("component_info", this.componentInfo as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ComponentInfoDomainModel.Taxi::class.java)) {
            result.putSerializable("component_info", this.componentInfo as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(ComponentInfoDomainModel.Taxi::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Both model arguments are non-null, so each must be storable; there is no branch that
        // quietly skips the key.
        if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
            result.putParcelable("event_colors", this.eventColors as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
            result.putSerializable("event_colors", this.eventColors as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(EventColorsDomainModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionTaxiToTaxiOnboardingPopup

        if (componentId != other.componentId) return false
        if (componentInfo != other.componentInfo) return false
        return eventColors == other.eventColors
    }

    override fun hashCode(): Int {
        // Starts from the raw id and folds in each field with the multiplier 31. For example, id 5
        // with field hashes h1 and h2 gives (5*31 + h1)*31 + h2.
        var result = componentId
        result = 31 * result + componentInfo.hashCode()
        result = 31 * result + eventColors.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionTaxiFragmentToTaxiOnboardingPopup(componentId=$componentId, componentInfo=$componentInfo, eventColors=$eventColors)"
    }
}
