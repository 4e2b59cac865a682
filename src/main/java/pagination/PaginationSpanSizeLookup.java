package pagination;

import androidx.recyclerview.widget.h0_2;

import paging.LoadingSpanConfig;

/**
 * Gives the loading row loadingConfig.spanSize spans and sends every other position to the grid's
 * previous lookup, which detach restores.
 */
public final class PaginationSpanSizeLookup extends h0_2 {
    public final h0_2 delegate;
    public final LoadingSpanConfig loadingConfig;
    public final PaginationLoadingAdapter adapter;

    public PaginationSpanSizeLookup(
        h0_2 delegate,
        LoadingSpanConfig loadingConfig,
        PaginationLoadingAdapter paginationLoadingAdapter
    ) {
        super();
        this.delegate = delegate;
        this.loadingConfig = loadingConfig;
        this.adapter = paginationLoadingAdapter;
    }

    @Override
    public final int c(int i) {
        return adapter.isLoadingPosition(i) ? loadingConfig.spanSize : delegate.c(i);
    }
}
