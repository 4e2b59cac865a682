package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.app.model.sort.SortItem
import com.quaderel.domain.event.model.EventColorsDomainModel

/**
 * Arguments of SortDialogFragment (action_global_sortDialogFragment), under the keys that
 * SortDialogFragmentAction writes: the options (the chosen one selected), the event's colours and
 * the list's component and item ids.
 */
data class SortDialogArgs(
    val sortOptions: Array<SortItem>,
    val eventColors: EventColorsDomainModel?,
    val componentId: Int,
    val itemId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SortDialogArgs {
            bundle.setClassLoader(SortDialogArgs::class.java.classLoader)
            val options = requireNotNull(bundle.getParcelableArray("sort_items")) { "Required argument \"sort_items\" is missing" }
            return SortDialogArgs(
                Array(options.size) { options[it] as SortItem },
                bundle.getSerializable("event_colors") as EventColorsDomainModel?,
                bundle.getInt("component_id", -1),
                bundle.getString("item_id")
            )
        }
    }
}
