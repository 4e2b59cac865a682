/*
 * Saves a list of agenda filters as a Single through the shared-preferences repository. The list
 * is wrapped with Single.just and mapped by a lambda that holds this use case, which is the
 * lambda's only route to the repository field.
 */
package com.quaderel.domain.agenda;

import app.navigation.partners.LambdaFunctionAdapter;

import io.reactivex.Single;

import java.util.List;

import usecase.UseCase;

import wr.Intrinsics;

import preferences.AgendaSharedPreferencesRepository;

import schedulers.SchedulersFacade;

public final class SaveAgendaFiltersUseCase extends UseCase {

    public final AgendaSharedPreferencesRepository agendaSharedPreferencesRepository;

    public SaveAgendaFiltersUseCase(
        AgendaSharedPreferencesRepository _agendaSharedPreferencesRepository,
        SchedulersFacade facade
    ) {
        super(
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
            SchedulersFacade.mainThread(),
            2
        );
        Intrinsics.checkNotNullParameter(_agendaSharedPreferencesRepository, "_agendaSharedPreferencesRepository");
        Intrinsics.checkNotNullParameter(facade, "facade");
        agendaSharedPreferencesRepository = _agendaSharedPreferencesRepository;
    }

    /**
     * Single.just rejects a null item with a NullPointerException when execute is called, so
     * agenda must be non-null; an empty list still reaches the map step.
     */
    public final Single execute(List agenda) {
        return applySchedulers(new io.reactivex.internal.operators.single.SingleMap(
            io.reactivex.Single.just(agenda),
            new LambdaFunctionAdapter(15, new SaveAgendaFiltersUseCase$execute$1(this))
        ));
    }
}
