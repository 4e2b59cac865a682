package filterresults

import com.quaderel.app.model.filter.FilterCategory

/** Hears the categories as chosen in the filter-groups popup (FilterGroupsDialogFragment). */
fun interface FilterResultListener {
    fun onFiltersChanged(filterCategories: List<FilterCategory>)
}
