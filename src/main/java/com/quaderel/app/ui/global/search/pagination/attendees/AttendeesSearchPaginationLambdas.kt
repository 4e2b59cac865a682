/*
 * Small function objects that AttendeesSearchPaginationDataSource hands to its asynchronous loads.
 * Each success object keeps the data source and the paging callback of one load, so the answer can
 * be routed back to that load later; each failure object keeps only the source. Initial and
 * following loads share the same handling, so a change to onAttendeesLoaded or to onErrorCallback
 * affects both.
 */
package com.quaderel.app.ui.global.search.pagination.attendees

import androidx.paging.ItemKeyedDataSource
import app.event.domain.PersonsSearchResultDomainModel

// The lambdas of AttendeesSearchPaginationDataSource's loads, under the names it uses: a page of
// people goes to onAttendeesLoaded (rows to the paging callback), a failure to the source's error callback.

class `AttendeesSearchPaginationDataSource$loadInitial$1`(
    private val source: AttendeesSearchPaginationDataSource,
    private val callback: ItemKeyedDataSource.LoadCallback<*>
) : (PersonsSearchResultDomainModel) -> Unit {
    /**
     * Delegates to the source's static onAttendeesLoaded with the callback captured at
     * construction, so the rows reach the load that asked for them.
     */
    override fun invoke(result: PersonsSearchResultDomainModel) =
        AttendeesSearchPaginationDataSource.onAttendeesLoaded(source, result, callback)
}

class `AttendeesSearchPaginationDataSource$loadInitial$2`(private val source: AttendeesSearchPaginationDataSource) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The source's error callback is read when the failure arrives, not when this object is
        // built.
        source.onErrorCallback.invoke(error)
    }
}

class `AttendeesSearchPaginationDataSource$loadAfter$1`(
    private val source: AttendeesSearchPaginationDataSource,
    private val callback: ItemKeyedDataSource.LoadCallback<*>
) : (PersonsSearchResultDomainModel) -> Unit {
    override fun invoke(result: PersonsSearchResultDomainModel) =
        AttendeesSearchPaginationDataSource.onAttendeesLoaded(source, result, callback)
}

class `AttendeesSearchPaginationDataSource$loadAfter$2`(private val source: AttendeesSearchPaginationDataSource) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        source.onErrorCallback.invoke(error)
    }
}
