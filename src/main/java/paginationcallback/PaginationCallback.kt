package paginationcallback

import loadmore.LoadMoreCallback

/**
 * LoadMoreCallback under the names the my-friends screen implements: canLoadMore = hasMorePages.
 */
interface PaginationCallback : LoadMoreCallback {
    fun canLoadMore(): Boolean

    override fun hasMorePages(): Boolean = canLoadMore()
}
