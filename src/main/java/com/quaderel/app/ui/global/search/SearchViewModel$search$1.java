/*
 * Builds a new list from the given events in their original order and leaves the input unchanged.
 */
package com.quaderel.app.ui.global.search;

import app.insets.SearchViewModel;
import com.quaderel.domain.event.model.EventDomainModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/** Lambda of SearchViewModel.search: keeps the user's events whose name contains the phrase (ignoring case). */
public final class SearchViewModel$search$1 implements Function1 {
    public final SearchViewModel viewModel;
    public final String phrase;

    public SearchViewModel$search$1(SearchViewModel viewModel, String phrase) {
        this.viewModel = viewModel;
        this.phrase = phrase;
    }

    @Override
    public final Object invoke(Object events) {
        List result = new ArrayList();
        for (Object item : (List) events) {
            String name = ((EventDomainModel) item).name;
            // Events with a null name never match, and an empty phrase matches every named event.
            // For example, "con" keeps "Design Conf" but drops "Expo".
            if (name != null && StringsKt.contains(name, phrase, true)) {
                result.add(item);
            }
        }
        return result;
    }
}
