package com.quaderel.app.ui.global.search.pagination.events

import androidx.paging.ItemKeyedDataSource
import app.insets.ReservationItem
import com.quaderel.domain.event.model.EventDomainModel

// The lambdas of EventSearchPaginationDataSource's initial load, under the names it uses: the found
// events as search result rows, the rows to the paging callback, a failure to the source's error callback.

class `EventSearchPaginationDataSource$loadInitial$1` : (List<*>) -> List<ReservationItem> {
    override fun invoke(events: List<*>): List<ReservationItem> = events.map { ReservationItem(it as EventDomainModel) }
}

@Suppress("UNCHECKED_CAST")
class `EventSearchPaginationDataSource$loadInitial$2`(
    private val source: EventSearchPaginationDataSource,
    private val callback: ItemKeyedDataSource.LoadInitialCallback<*>
) : (List<*>) -> Unit {
    override fun invoke(rows: List<*>) {
        (callback as ItemKeyedDataSource.LoadInitialCallback<Any?>).onResult(rows as List<Any?>)
    }
}

class `EventSearchPaginationDataSource$loadInitial$3`(private val source: EventSearchPaginationDataSource) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        source.onErrorCallback.invoke(error)
    }
}
