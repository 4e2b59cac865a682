package loadmore;

/**
 * Host of an endless list for pagination.PaginationScrollHelper (like Paginate.Callbacks): asked
 * whether a page is loading or all pages are in, told to load the next page.
 */
public interface LoadMoreCallback {
    void loadMore();

    boolean isLoading();

    boolean hasMorePages();

    /** All pages are in: no loading row, no further loadMore calls. */
    default boolean isAllLoaded() {
        return !hasMorePages();
    }
}
