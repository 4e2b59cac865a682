package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.domain.event.model.EventColorsDomainModel

/**
 * Arguments of FilterDialogFragment (action_global_filterDialogFragment), under the keys that
 * FilterDialogFragmentAction writes: the items (the chosen ones selected), the event's colours and
 * the list's component and item ids.
 */
data class FilterDialogArgs(
    @JvmField val filterItems: Array<FilterItem>,
    val eventColors: EventColorsDomainModel?,
    val componentId: Int,
    val itemId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterDialogArgs {
            bundle.setClassLoader(FilterDialogArgs::class.java.classLoader)
            val items = requireNotNull(bundle.getParcelableArray("filter_items")) { "Required argument \"filter_items\" is missing" }
            return FilterDialogArgs(
                Array(items.size) { items[it] as FilterItem },
                bundle.getSerializable("event_colors") as EventColorsDomainModel?,
                bundle.getInt("component_id", -1),
                bundle.getString("item_id")
            )
        }
    }
}
