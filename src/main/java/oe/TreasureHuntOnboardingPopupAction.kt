/*
 * Describes the move from the treasure hunt fragment to its onboarding popup, carrying a component
 * id, its treasure hunt info and the event colors. getArguments turns these into a Bundle under
 * fixed keys.
 */
package oe

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import java.io.Serializable

data class TreasureHuntOnboardingPopupAction(
    val componentId: Int,
    val componentInfo: ComponentInfoDomainModel.TreasureHunt,
    val eventColors: EventColorsDomainModel
) : NavDirections {

    override fun getActionId(): Int = R.id.action_treasureHuntFragment_to_treasureHuntOnboardingPopup

        /**
         * Builds a new Bundle per call; the int goes in directly, and each object passes through
         * the Parcelable-or-Serializable check below.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("component_id", this.componentId)
            // Because the check is on the declared class, it gives the same result every time; a
            // class that is both types is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ComponentInfoDomainModel.TreasureHunt::class.java)) {
                result.putParcelable("component_info", this.componentInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentInfoDomainModel.TreasureHunt::class.java)) {
                result.putSerializable("component_info", this.componentInfo as Serializable)
            } else {
                throw UnsupportedOperationException(ComponentInfoDomainModel.TreasureHunt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putParcelable("event_colors", this.eventColors as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putSerializable("event_colors", this.eventColors as Serializable)
            } else {
                // Thrown when EventColorsDomainModel is neither type, after component_id and
                // component_info were already written to the Bundle, which is then discarded.
                throw UnsupportedOperationException(EventColorsDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionTreasureHuntFragmentToTreasureHuntOnboardingPopup(componentId=$componentId, componentInfo=$componentInfo, eventColors=$eventColors)"
}
