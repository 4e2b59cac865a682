package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaderel.app.model.filter.FilterCategory

/**
 * The categories chosen in MultipleFilterDialogFragment, shared through the activity between the
 * popup and the list that opened it (the general schedule, business matching): the list observes
 * appliedFilters, the popup reports its choice with setFilterItems.
 */
class MultipleFilterViewModel : ViewModel() {

    val appliedFilters = MutableLiveData<List<FilterCategory>>()

    fun setFilterItems(filterItems: List<FilterCategory>) {
        appliedFilters.value = filterItems
    }
}
