package paging

import loadmore.LoadMoreCallback

/**
 * The check-in list's host of pagination.PaginationScrollHelper, under the names it implements:
 * isPaginating = isLoading, hasMore = hasMorePages.
 */
interface PaginationCallbacks : LoadMoreCallback {
    fun isPaginating(): Boolean
    fun hasMore(): Boolean

    override fun isLoading(): Boolean = isPaginating()
    override fun hasMorePages(): Boolean = hasMore()
}
