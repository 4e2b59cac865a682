package com.quaderel.app.ui.global.search;

import app.insets.SearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Error callback of a paged search source: passes the failure to the view model's error handling. */
public final class SearchViewModel$searchWithPagination$sourceFactory$5 implements Function1 {
    public final SearchViewModel viewModel;

    public SearchViewModel$searchWithPagination$sourceFactory$5(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object throwable) {
        SearchViewModel.handleError(viewModel, (Throwable) throwable);
        return Unit.INSTANCE;
    }
}
