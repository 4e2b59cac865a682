/*
 * Drives endless loading for a RecyclerView. Construction installs a scroll listener and,
 * optionally, a wrapper that adds a loading row. checkLoadMore asks the callback for the next page
 * once the visible window comes within threshold items of the end. refreshLoadingState syncs the
 * loading row with isAllLoaded and then checks again, so a page too short to fill the screen leads
 * straight to the next load. detach undoes the listener, adapter and span-lookup changes.
 */
package pagination;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import loadmore.LoadMoreCallback;

import paging.FriendInvitationType;
import paging.LoadingSpanConfig;

public final class PaginationScrollHelper extends FriendInvitationType {

    public final PaginationScrollListener scrollListener = new PaginationScrollListener(this);
    public final PaginationDataObserver adapterDataObserver = new PaginationDataObserver(this);
    public final RecyclerView recyclerView;
    public final LoadMoreCallback loadMoreCallback;
    public final int threshold;
    /**
     * Stays null when wrapAdapter is false; setShowLoading allows for that, but
     * refreshLoadingState dereferences it directly.
     */
    public PaginationLoadingAdapter paginationAdapter;
    public PaginationSpanSizeLookup spanSizeLookup;

    public PaginationScrollHelper(
        RecyclerView recyclerView,
        LoadMoreCallback loadMoreCallback,
        int threshold,
        boolean wrapAdapter,
        PaginationConfig paginationConfig,
        LoadingSpanConfig loadingConfig
    ) {
        super();
        this.recyclerView = recyclerView;
        this.loadMoreCallback = loadMoreCallback;
        this.threshold = threshold;
        recyclerView.addOnScrollListener(scrollListener);
        if(wrapAdapter) {
            // The adapter must already be set here, because a null one makes the
            // registerAdapterDataObserver call throw. The observer is registered on the wrapped
            // adapter, not on the wrapper.
            final RecyclerView.Adapter oldAdapter = recyclerView.getAdapter();
            paginationAdapter = new PaginationLoadingAdapter(oldAdapter, paginationConfig);
            oldAdapter.registerAdapterDataObserver(adapterDataObserver);
            recyclerView.setAdapter(paginationAdapter);
            // Grids keep their existing span lookup as the delegate, so only the loading row's
            // span size changes.
            if(recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                spanSizeLookup = new PaginationSpanSizeLookup(((GridLayoutManager) recyclerView.getLayoutManager()).getSpanSizeLookup(), loadingConfig, paginationAdapter);
                ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(spanSizeLookup);
            }
        }
        // Runs once at construction, so an empty or short list starts loading without waiting for
        // a scroll.
        this.checkLoadMore();
    }

    public static void refreshLoadingState(PaginationScrollHelper paginationScrollHelper) {
        final boolean showLoading = !paginationScrollHelper.loadMoreCallback.isAllLoaded();
        final PaginationLoadingAdapter paginationAdapter = paginationScrollHelper.paginationAdapter;
        // Notifies only on a real change, which avoids a full rebind every time this runs.
        if(paginationAdapter.showLoading!=showLoading) {
            paginationAdapter.showLoading=showLoading;
            paginationAdapter.notifyDataSetChanged();
        }
        paginationScrollHelper.checkLoadMore();
    }

    @Override
    public final void setShowLoading(boolean show) {
        if(paginationAdapter!=null) {
            final PaginationLoadingAdapter paginationAdapter = this.paginationAdapter;
            if(paginationAdapter.showLoading!=show) {
                paginationAdapter.showLoading=show;
                paginationAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void checkLoadMore() {
        int lastVisibleItem;
        final RecyclerView _recyclerView = recyclerView;
        final int childCount = _recyclerView.getChildCount();
        final int itemCount = _recyclerView.getLayoutManager().getItemCount();
        if(_recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            // lastVisibleItem receives the first visible position here. GridLayoutManager extends
            // LinearLayoutManager, so grids also take this branch.
            lastVisibleItem = ((LinearLayoutManager) _recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if(_recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            if(_recyclerView.getLayoutManager().getChildCount() > 0) {
                // last visible position of every span; the first span's value is used
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) _recyclerView.getLayoutManager();
                int[] lastPositions = layoutManager.findFirstVisibleItemPositions(null);
                lastVisibleItem = lastPositions[0];
            } else {
                // With no children laid out, the position is taken as 0.
                lastVisibleItem = 0;
            }
        } else {
            throw new IllegalStateException("LayoutManager needs to subclass LinearLayoutManager or StaggeredGridLayoutManager");
        }
        // Example: with 50 items, 10 attached children and threshold 5, the test is 40 ≤ first +
        // 5, which holds once the first visible position reaches 35. An empty list always
        // qualifies.
        if(itemCount-childCount <= lastVisibleItem+this.threshold || itemCount==0) {
            final LoadMoreCallback loadMoreCallback = this.loadMoreCallback;
            // Skipping while a load runs or after the last page stops repeated scroll events from
            // requesting the same page twice.
            if(!loadMoreCallback.isLoading() && !loadMoreCallback.isAllLoaded()) {
                loadMoreCallback.loadMore();
            }
        }
    }

    public final void detach() {
        final RecyclerView _recyclerView = recyclerView;

        _recyclerView.removeOnScrollListener(scrollListener);
        // Checks the adapter currently set on the RecyclerView, so it unwraps whatever
        // PaginationLoadingAdapter is there rather than the stored field.
        if(_recyclerView.getAdapter() instanceof PaginationLoadingAdapter) {
            RecyclerView.Adapter wrapped = ((PaginationLoadingAdapter) _recyclerView.getAdapter()).wrappedAdapter;
            wrapped.unregisterAdapterDataObserver(adapterDataObserver);
            _recyclerView.setAdapter(wrapped);
        }
        if(_recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final PaginationSpanSizeLookup _spanSizeLookup = spanSizeLookup;
            if(_spanSizeLookup!=null) {
                ((GridLayoutManager) _recyclerView.getLayoutManager()).setSpanSizeLookup(_spanSizeLookup.delegate);
            }
        }
    }
}
