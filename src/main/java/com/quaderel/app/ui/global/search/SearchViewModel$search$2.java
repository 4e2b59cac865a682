package com.quaderel.app.ui.global.search;

import app.insets.ReservationItem;

import com.quaderel.domain.event.model.EventDomainModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Lambda of SearchViewModel.search: the user's events found, as the event rows the search screen shows. */
public final class SearchViewModel$search$2 implements Function1 {
    @Override
    public final Object invoke(Object events) {
        List<ReservationItem> rows = new ArrayList<>();
        for (Object event : (List) events) {
            rows.add(new ReservationItem((EventDomainModel) event));
        }
        return rows;
    }
}
