package com.quaderel.domain.agenda;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function1;

/** Keeps the agenda's filter categories in the agenda preferences (as JSON); hands them on. */
public final class SaveAgendaFiltersUseCase$execute$1 implements Function1<Object, Object> {
    public final SaveAgendaFiltersUseCase useCase;

    public SaveAgendaFiltersUseCase$execute$1(SaveAgendaFiltersUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object filters) {
        useCase.agendaSharedPreferencesRepository.preferences.edit().putString("agenda_filters", new Gson().toJson(filters)).apply();
        return filters;
    }
}
