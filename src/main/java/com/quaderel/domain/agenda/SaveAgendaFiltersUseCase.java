package com.quaderel.domain.agenda;

import bl.LambdaFunctionAdapter;

import io.reactivex.internal.operators.single.e_2;

import java.util.List;

import um.UseCase;

import wr.Intrinsics;

import ro.AgendaSharedPreferencesRepository;

import ea.SchedulersFacade;

/**
 * Saves the given agenda filter list. The step built in execute receives this instance, so the
 * repository field must already be set, which the constructor does after its null checks.
 */
public final class SaveAgendaFiltersUseCase extends UseCase {

    public final AgendaSharedPreferencesRepository agendaSharedPreferencesRepository;

    public SaveAgendaFiltersUseCase(
        AgendaSharedPreferencesRepository _agendaSharedPreferencesRepository,
        SchedulersFacade facade
    ) {
        super(
            ts.c_2.a(),
            SchedulersFacade.getMainThread(),
            2
        );
        Intrinsics.checkNotNullParameter(_agendaSharedPreferencesRepository, "_agendaSharedPreferencesRepository");
        Intrinsics.checkNotNullParameter(facade, "facade");
        agendaSharedPreferencesRepository = _agendaSharedPreferencesRepository;
    }

    public final e_2 execute(List agenda) {
        return wrapSingle(new io.reactivex.internal.operators.single.c_2(
            rs.r.c(agenda),
            new LambdaFunctionAdapter(15, new SaveAgendaFiltersUseCase$execute$1(this)),
        2));
    }
}
