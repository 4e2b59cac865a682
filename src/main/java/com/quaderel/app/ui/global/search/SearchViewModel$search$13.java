package com.quaderel.app.ui.global.search;

import app.insets.SearchViewModel;
import kotlin.jvm.functions.Function1;

/** Lambda of SearchViewModel.search: hands on the reservations that matched the ticket search. */
public final class SearchViewModel$search$13 implements Function1 {
    public final SearchViewModel viewModel;

    public SearchViewModel$search$13(SearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object reservations) {
        return reservations;
    }
}
