/*
 * Keeps a wrapping adapter in step with the adapter it wraps. Each change the inner adapter
 * reports is sent again to helper.paginationAdapter with the same positions. After that, the
 * helper's static refreshLoadingState runs, so the loading row and the load-more check follow the
 * new item count. Every callback tells the wrapper first and refreshes second.
 */
package pagination;

import androidx.recyclerview.widget.RecyclerView;

/**
 * PaginationScrollHelper's observer of the wrapped adapter: forwards each change to the wrapper
 * adapter, then refreshes the loading row and checks whether to load more.
 */
public final class PaginationDataObserver extends RecyclerView.AdapterDataObserver {
    /**
     * The helper that owns both the wrapper adapter and the loading state; one observer serves one
     * helper.
     */
    private final PaginationScrollHelper helper;

    public PaginationDataObserver(PaginationScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onChanged() {
        helper.paginationAdapter.notifyDataSetChanged();
        // Runs after every kind of change, including full resets, so no change skips the load-more
        // check.
        PaginationScrollHelper.refreshLoadingState(helper);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        helper.paginationAdapter.notifyItemRangeInserted(positionStart, itemCount);
        PaginationScrollHelper.refreshLoadingState(helper);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        helper.paginationAdapter.notifyItemRangeChanged(positionStart, itemCount);
        PaginationScrollHelper.refreshLoadingState(helper);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        helper.paginationAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        PaginationScrollHelper.refreshLoadingState(helper);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        helper.paginationAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        PaginationScrollHelper.refreshLoadingState(helper);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        helper.paginationAdapter.notifyItemMoved(fromPosition, toPosition);
        PaginationScrollHelper.refreshLoadingState(helper);
    }
}
