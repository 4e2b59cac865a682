/*
 * Carries a component id, treasure hunt info, event colors and treasures for the action from the
 * treasure hunt fragment to the PriteTia popup. getArguments writes the integer directly, then
 * stores each object as Parcelable or Serializable, chosen by its declared class.
 */
package oe

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntTreasuresParcelable
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import java.io.Serializable

data class PriteTiaPopupAction(
    val componentId: Int,
    val componentInfo: ComponentInfoDomainModel.TreasureHunt,
    val eventColors: EventColorsDomainModel,
    val treasures: TreasureHuntTreasuresParcelable
) : NavDirections {

    override fun getActionId(): Int = R.id.action_treasureHuntFragment_to_priteTiaPopup

        /**
         * A fresh Bundle is built on every call; the destination has to read back the keys
         * component_id, component_info, event_colors and treasures.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("component_id", this.componentId)
            // The test looks at the declared class, not the instance, so the same branch runs on
            // every call, and a class that is both Parcelable and Serializable is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ComponentInfoDomainModel.TreasureHunt::class.java)) {
                result.putParcelable("component_info", this.componentInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentInfoDomainModel.TreasureHunt::class.java)) {
                result.putSerializable("component_info", this.componentInfo as Serializable)
            } else {
                // Reached only when the declared type is neither Parcelable nor Serializable, so
                // the call throws before any Bundle is returned.
                throw UnsupportedOperationException(ComponentInfoDomainModel.TreasureHunt::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putParcelable("event_colors", this.eventColors as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
                result.putSerializable("event_colors", this.eventColors as Serializable)
            } else {
                throw UnsupportedOperationException(EventColorsDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(TreasureHuntTreasuresParcelable::class.java)) {
                result.putParcelable("treasures", this.treasures as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TreasureHuntTreasuresParcelable::class.java)) {
                result.putSerializable("treasures", this.treasures as Serializable)
            } else {
                throw UnsupportedOperationException(TreasureHuntTreasuresParcelable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Lists all four constructor values under the action's label instead of the data class
     * default.
     */
    override fun toString(): String =
        "ActionTreasureHuntFragmentToPriteTiaPopup(componentId=$componentId, componentInfo=$componentInfo, eventColors=$eventColors, treasures=$treasures)"
}
