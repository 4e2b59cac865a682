package com.quaderel.app.ui.global.search;

import app.insets.SearchViewModel;

/** Lambda of SearchViewModel.search for the user's own sessions: the same filter as the all-sessions search ($search$4). */
public final class SearchViewModel$search$6 extends SearchViewModel$search$4 {

    public SearchViewModel$search$6(SearchViewModel viewModel, String phrase) {
        super(viewModel, phrase);
    }
}
