/*
 * Adapts the result and error lambdas of two ItemKeyedDataSource subclasses, one for dashboard
 * sections and one for events by location, to the paging library's callbacks. Each result class
 * holds its source and the callback it was given, casts that wildcard callback to Any? and passes
 * the list on unchanged. The error objects take the throwable and drop it, so the paired callback
 * gets no result from them.
 */
package com.quaderel.app.ui.global.dashboard.pagination

import androidx.paging.ItemKeyedDataSource

// The callbacks of the two dashboard paging sources, under the names the sources use: a page of
// events goes to the paging callback; a failed page ends that list (nothing more is requested).

@Suppress("UNCHECKED_CAST")
class `DashboardEventsPaginationDataSource$loadAfter$1`(
    private val source: DashboardEventsPaginationDataSource,
    private val callback: ItemKeyedDataSource.LoadCallback<*>
) : (List<*>) -> Unit {
    /**
     * Both casts are unchecked, so the list reaches onResult as it came; no element is converted
     * or checked here.
     */
    override fun invoke(events: List<*>) {
        (callback as ItemKeyedDataSource.LoadCallback<Any?>).onResult(events as List<Any?>)
    }
}

/**
 * A singleton because it captures nothing from the load it serves.
 */
object `DashboardEventsPaginationDataSource$loadAfter$2` : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}

@Suppress("UNCHECKED_CAST")
class `DashboardEventsPaginationDataSource$loadInitial$1`(
    private val source: DashboardEventsPaginationDataSource,
    private val callback: ItemKeyedDataSource.LoadInitialCallback<*>
) : (List<*>) -> Unit {
    /**
     * The single-argument onResult gives the paged list no position or total count, so it cannot
     * show placeholders for rows not yet loaded.
     */
    override fun invoke(events: List<*>) {
        (callback as ItemKeyedDataSource.LoadInitialCallback<Any?>).onResult(events as List<Any?>)
    }
}

object `DashboardEventsPaginationDataSource$loadInitial$2` : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}

@Suppress("UNCHECKED_CAST")
class `EventsByLocationDataSource$loadAfter$1`(
    private val source: EventsByLocationDataSource,
    private val callback: ItemKeyedDataSource.LoadCallback<*>
) : (List<*>) -> Unit {
    /**
     * The same forwarding as the sections source, for one later page of events around a location.
     */
    override fun invoke(events: List<*>) {
        (callback as ItemKeyedDataSource.LoadCallback<Any?>).onResult(events as List<Any?>)
    }
}

object `EventsByLocationDataSource$loadAfter$2` : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}

@Suppress("UNCHECKED_CAST")
class `EventsByLocationDataSource$loadInitial$1`(
    private val source: EventsByLocationDataSource,
    private val callback: ItemKeyedDataSource.LoadInitialCallback<*>
) : (List<*>) -> Unit {
    /**
     * First page of the location source, again with no position or total count.
     */
    override fun invoke(events: List<*>) {
        (callback as ItemKeyedDataSource.LoadInitialCallback<Any?>).onResult(events as List<Any?>)
    }
}

object `EventsByLocationDataSource$loadInitial$2` : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
