package pagination;

/** Endless-scroll host of a list: asked before a page request, told to load the next page. */
public interface PaginationCallback {
    void onLoadMore();

    boolean isLoadingMore();

    boolean hasMorePages();
}
