package com.quaderel.app.ui.global.search;

import kotlin.jvm.functions.Function1;

/** Lambda of SearchViewModel.search: hands the loaded results on as the list the search screen shows. */
public final class SearchViewModel$search$10 implements Function1 {
    @Override
    public final Object invoke(Object results) {
        return results;
    }
}
