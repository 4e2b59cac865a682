/*
 * Filters a session list by asking SearchViewModel.matchesQuery about each session. It keeps the
 * matches, in their original order, in a new list. $search$6 inherits this unchanged.
 */
package com.quaderel.app.ui.global.search;

import agenda2.AgendaSessionDomainModel;
import app.insets.SearchViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Lambda of SearchViewModel.search: keeps the sessions SearchViewModel.matchesQuery accepts for the phrase. */
public class SearchViewModel$search$4 implements Function1 {
    public final SearchViewModel viewModel;
    public final String phrase;

    public SearchViewModel$search$4(SearchViewModel viewModel, String phrase) {
        this.viewModel = viewModel;
        this.phrase = phrase;
    }

    @Override
    public final Object invoke(Object sessions) {
        List result = new ArrayList();
        // Lowercased once here so matchesQuery gets the same query for every session.
        // toLowerCase() uses the default locale.
        String query = phrase.toLowerCase();
        for (Object item : (List) sessions) {
            if (SearchViewModel.matchesQuery(viewModel, (AgendaSessionDomainModel) item, query)) {
                result.add(item);
            }
        }
        return result;
    }
}
