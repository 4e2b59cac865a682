package paging;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Span count of the loading row in a grid (like Paginate's LoadingListItemSpanLookup): the whole
 * row of a GridLayoutManager, else one span.
 */
public class LoadingSpanConfig {
    public final int spanSize;

    public LoadingSpanConfig(RecyclerView.LayoutManager layoutManager) {
        this.spanSize = layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }
}
