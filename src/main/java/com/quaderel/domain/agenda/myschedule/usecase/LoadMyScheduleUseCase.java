/*
 * Loads the user's schedule for the event in use. It first runs the current-event use case, then
 * flatMaps that result into a lambda built with this use case, which reaches the sessions and
 * reminder repositories through the fields here. The outer chain gets the schedulers passed to the
 * superclass, starting with the IoScheduler.
 */
package com.quaderel.domain.agenda.myschedule.usecase;

import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import io.reactivex.internal.operators.single.SingleFlatMap;

import app.schedule.LambdaFunctionAdapter;

import r9.AgendaSessionReminderRepository;

import app.repository.ThreadRepository;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import wr.Intrinsics;

public final class LoadMyScheduleUseCase extends UseCase {

    public final ThreadRepository sessionsRepository;
    public final GetCurrentEventUseCase getCurrentEventUseCase;
    public final AgendaSessionReminderRepository agendaSessionReminderRepository;

    public LoadMyScheduleUseCase(
        ThreadRepository _sessionsRepository,
        GetCurrentEventUseCase _getCurrentEventUseCase,
        AgendaSessionReminderRepository _agendaSessionReminderRepository,
        SchedulersFacade facade
    ) {
        super(
            threading.IoScheduler.get(),
            SchedulersFacade.mainThread(),
            3
        );
        Intrinsics.checkNotNullParameter(_sessionsRepository, "_sessionsRepository");
        Intrinsics.checkNotNullParameter(_getCurrentEventUseCase, "_getCurrentEventUseCase");
        Intrinsics.checkNotNullParameter(_agendaSessionReminderRepository, "_agendaSessionReminderRepository");
        Intrinsics.checkNotNullParameter(facade, "facade");
        sessionsRepository = _sessionsRepository;
        getCurrentEventUseCase = _getCurrentEventUseCase;
        agendaSessionReminderRepository = _agendaSessionReminderRepository;
    }

    /**
     * The lambda runs only after the current-event Single succeeds; an error from that Single ends
     * this one with the same error and the lambda is never called.
     */
    public final io.reactivex.Single execute() {
        return applySchedulers(new SingleFlatMap(getCurrentEventUseCase.execute(),
            new LambdaFunctionAdapter(new LoadMyScheduleExecuteLambda(this), 5)
            ));
    }
}
