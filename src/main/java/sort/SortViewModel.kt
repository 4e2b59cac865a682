package sort

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaderel.app.model.sort.SortItem

/**
 * The sort options of the current list, shared through the activity between the sort popup and the
 * screen whose list it sorts: the screen observes sortItems, the popup reports the chosen option.
 */
class SortViewModel : ViewModel() {

    /** The options with the chosen one selected (SortItem.selected). */
    val sortItems = MutableLiveData<List<SortItem>>()

    /**
     * The sort popup's choice: that option becomes the selected one of [options] (by default the
     * options last posted), the others are deselected.
     */
    @JvmOverloads
    fun onSortOptionClick(option: SortItem, options: List<SortItem>? = sortItems.value) {
        sortItems.value = (options ?: listOf(option)).map { SortItem(it.id, it.description, it.showReminderIcon, it.id == option.id) }
    }
}
