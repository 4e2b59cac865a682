/*
 * Packs the filter popup's inputs into a NavDirections: navigation reads getActionId() for the
 * global action and getArguments() for the Bundle the destination receives.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.app.model.filter.FilterCategory
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R

/**
 * action_global_multipleFilterDialogFragment: the filter popup with one list of check boxes per
 * category, its arguments under FilterGroupsDialogFragmentArgs' keys.
 */
data class MultipleFilterDirection(
    val filterCategories: Array<FilterCategory>,
    val eventColors: EventColorsDomainModel,
    val componentId: Int,
    val itemId: String?
) : NavDirections {

    override fun getActionId(): Int = R.id.action_global_multipleFilterDialogFragment

    /**
     * A new Bundle is built on each call; these keys must match the ones the destination reads.
     */
    override fun getArguments(): Bundle = Bundle().apply {
        // The categories go in as a Parcelable array and the colours as a Serializable, as these
        // put calls require.
        putParcelableArray("filter_categories", filterCategories)
        putSerializable("event_colors", eventColors)
        putInt("component_id", componentId)
        // A null itemId is stored as null under its key.
        putString("item_id", itemId)
    }
}
