package pagination

import com.paginate.Paginate

/**
 * Paginate.Callbacks (com.github.markomilos:paginate) under the names the inbox thread screen
 * implements: hasLastPage = hasLoadedAllItems, isLoadingMore = isLoading, loadMoreMessages = onLoadMore.
 */
interface PaginationCallbacks : Paginate.Callbacks {
    fun hasLastPage(): Boolean
    fun isLoadingMore(): Boolean
    fun loadMoreMessages()

    override fun hasLoadedAllItems(): Boolean = hasLastPage()
    override fun isLoading(): Boolean = isLoadingMore()
    override fun onLoadMore() = loadMoreMessages()
}
