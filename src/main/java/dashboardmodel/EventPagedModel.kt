package dashboardmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

/**
 * A titled paged list of events on the dashboard. total is the section's event type id (what "see
 * all" searches in); coordinates (longitude, latitude) are set for the events near the user.
 */
class EventPagedModel(
    @JvmField val pagedList: LiveData<out PagedList<*>>,
    @JvmField val title: String,
    @JvmField val total: Int? = null,
    @JvmField val coordinates: Pair<Double, Double>? = null
) {
    /** The coordinates under the name the "see all" click reads. */
    val range: Pair<Double, Double>?
        get() = coordinates
}
