package com.quaderel.app.ui.event.agenda.generalschedule;

import agenda2.EventDay;

import agendadays.DaySessions;

import event.Event;

import events.FormSelectedEvent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * After the selected agenda's days arrive: their paths and places become the filter categories (the
 * saved filters applied); the selected day stays selected while it is among them, otherwise the
 * first day is; either way the trigger fires again, so the day strip, the sessions, the tabs and the
 * hours are built from the new days.
 */
public final class GeneralScheduleViewModel$daysWithSessionsLiveData$1$1 implements Function1<Object, Unit> {
    public final GeneralScheduleViewModel viewModel;

    public GeneralScheduleViewModel$daysWithSessionsLiveData$1$1(GeneralScheduleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object days) {
        List<DaySessions> list = (List<DaySessions>) days;
        viewModel.filterCategories = AgendaFilterCategories.build(viewModel.context, list, viewModel.agendaSharedPreferencesRepository.getAgendaFilters());
        viewModel.filterCategoriesLiveData.postValue(viewModel.filterCategories);
        viewModel.filtersAppliedLiveData.postValue(new Event(viewModel.areFiltersApplied()));
        FormSelectedEvent selected = (FormSelectedEvent) viewModel.filterTriggerLiveData.getValue();
        EventDay day = selected != null ? (EventDay) selected.value : null;
        EventDay kept = null;
        for (DaySessions daySessions : list) {
            if (day != null && daySessions.day.id == day.id) {
                kept = daySessions.day;
            }
        }
        if (kept == null && !list.isEmpty()) {
            kept = list.get(0).day;
        }
        viewModel.filterTriggerLiveData.postValue(new FormSelectedEvent(kept));
        return Unit.INSTANCE;
    }
}
