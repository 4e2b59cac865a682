/*
 * Each of the four classes holds what it was built with and calls through to it. The two
 * loadInitial/loadAfter objects hold no state and share checkInUserRows. Each ...$2 class hands
 * the rows it receives to the paging callback it was built with. Each ...$3 class hands any error
 * to the data source it was built with.
 */
package com.quaderel.app.ui.event.admin.checkin.event.pagination

import androidx.paging.ItemKeyedDataSource
import app.db.CheckInUserDB
import app.db.PagedCheckInUsersDB
import app.insets.SearchResultCheckInUserResult
import com.quaderel.data.mapper.DataModelMapper

// The lambdas of SearchCheckInUsersDataSource's loads, under the names it uses: a page of users as
// search result rows, the rows to the paging callback, a failure to the source's error callback.

object `SearchCheckInUsersDataSource$loadInitial$1` : (PagedCheckInUsersDB) -> List<SearchResultCheckInUserResult> {
    override fun invoke(page: PagedCheckInUsersDB) = checkInUserRows(page)
}

object `SearchCheckInUsersDataSource$loadAfter$1` : (PagedCheckInUsersDB) -> List<SearchResultCheckInUserResult> {
    override fun invoke(page: PagedCheckInUsersDB) = checkInUserRows(page)
}

/**
 * The callback's type is star-projected, so it is cast to take Any? before onResult. This cast is
 * unchecked, so the rows must already be of the item type the paging list expects.
 */
@Suppress("UNCHECKED_CAST")
class `SearchCheckInUsersDataSource$loadInitial$2`(
    private val source: SearchCheckInUsersDataSource,
    private val callback: ItemKeyedDataSource.LoadInitialCallback<*>
) : (List<*>) -> Unit {
    override fun invoke(rows: List<*>) {
        (callback as ItemKeyedDataSource.LoadInitialCallback<Any?>).onResult(rows as List<Any?>)
    }
}

@Suppress("UNCHECKED_CAST")
class `SearchCheckInUsersDataSource$loadAfter$2`(
    private val source: SearchCheckInUsersDataSource,
    private val callback: ItemKeyedDataSource.LoadCallback<*>
) : (List<*>) -> Unit {
    override fun invoke(rows: List<*>) {
        (callback as ItemKeyedDataSource.LoadCallback<Any?>).onResult(rows as List<Any?>)
    }
}

/**
 * The error is not rethrown or logged here, so onErrorCallback is the only handling a failed load
 * gets.
 */
class `SearchCheckInUsersDataSource$loadInitial$3`(private val source: SearchCheckInUsersDataSource) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        source.onErrorCallback.invoke(error)
    }
}

class `SearchCheckInUsersDataSource$loadAfter$3`(private val source: SearchCheckInUsersDataSource) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        source.onErrorCallback.invoke(error)
    }
}

/**
 * Each element of users is cast to CheckInUserDB, and one element of another type throws, failing
 * the whole page. An empty page maps to an empty list.
 */
private fun checkInUserRows(page: PagedCheckInUsersDB) =
    page.users.map { SearchResultCheckInUserResult(DataModelMapper.toCurrentUserDomainModel(it as CheckInUserDB)) }
