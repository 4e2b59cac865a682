/*
 * Span size lookup that gives the loading row loadingConfig.spanSize and every other position the
 * answer of the grid's previous lookup. That lookup is kept as delegate so detach can put it back.
 */
package pagination;

import androidx.recyclerview.widget.GridLayoutManager;

import paging.LoadingSpanConfig;

public final class PaginationSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager.SpanSizeLookup delegate;
    public final LoadingSpanConfig loadingConfig;
    public final PaginationLoadingAdapter adapter;

    public PaginationSpanSizeLookup(
        GridLayoutManager.SpanSizeLookup delegate,
        LoadingSpanConfig loadingConfig,
        PaginationLoadingAdapter paginationLoadingAdapter
    ) {
        super();
        this.delegate = delegate;
        this.loadingConfig = loadingConfig;
        this.adapter = paginationLoadingAdapter;
    }

    @Override
    public final int getSpanSize(int i) {
        // Wrapped positions are not shifted, so the delegate sees its own indices.
        return adapter.isLoadingPosition(i) ? loadingConfig.spanSize : delegate.getSpanSize(i);
    }
}
