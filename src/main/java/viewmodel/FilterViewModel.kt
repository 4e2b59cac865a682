package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaderel.app.model.filter.FilterItem

/**
 * The items chosen in FilterDialogFragment, shared through the activity between the popup and the
 * list that opened it (the completed quizzes): the popup posts its items to filters, the list
 * observes them.
 */
class FilterViewModel : ViewModel() {

    @JvmField
    val filters = MutableLiveData<List<FilterItem>>()
}
