package pagination;

import androidx.recyclerview.widget.RecyclerView;

/** PaginationScrollHelper's scroll listener: each scroll checks whether to load more. */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private final PaginationScrollHelper helper;

    public PaginationScrollListener(PaginationScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        helper.checkLoadMore();
    }
}
