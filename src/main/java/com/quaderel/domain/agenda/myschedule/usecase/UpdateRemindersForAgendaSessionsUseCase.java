/*
 * Refreshes session reminders for the current event and reports the outcome as a Boolean. The
 * current event is fetched first, then a lambda built with this use case and the body flatMaps it
 * into the next Single. The shared ExecuteLambda2 maps that result to the Boolean.
 */
package com.quaderel.domain.agenda.myschedule.usecase;

import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleFlatMap;

import app.agenda.EventSaveDomainBody;

import app.schedule.LambdaFunctionAdapter;

import r9.AgendaSessionReminderRepository;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateRemindersForAgendaSessionsUseCase extends UseCase {

    public final GetCurrentEventUseCase getCurrentEventUseCase;
    public final AgendaSessionReminderRepository agendaSessionReminderRepository;

    public UpdateRemindersForAgendaSessionsUseCase(
        SchedulersFacade facade,
        GetCurrentEventUseCase _getCurrentEventUseCase,
        AgendaSessionReminderRepository _agendaSessionReminderRepository
    ) {
        super(
            ts.c_2.a(),
            SchedulersFacade.mainThread(),
            2
        );
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_getCurrentEventUseCase, "_getCurrentEventUseCase");
        Intrinsics.checkNotNullParameter(_agendaSessionReminderRepository, "_agendaSessionReminderRepository");
        getCurrentEventUseCase = _getCurrentEventUseCase;
        agendaSessionReminderRepository = _agendaSessionReminderRepository;
    }

    /**
     * Unlike the other execute methods shown, this chain is returned without applySchedulers, so
     * the superclass schedulers are not applied here and it runs on whatever schedulers the
     * subscribing chain provides. A failure in either step reaches the caller as the Single's
     * error.
     */
    public final Single<Boolean> execute(EventSaveDomainBody body) {
        return new SingleMap(new SingleFlatMap(
            getCurrentEventUseCase.execute(),
            new LambdaFunctionAdapter(new UpdateRemindersExecuteLambda1(this, body), 8)
        ), new LambdaFunctionAdapter(UpdateRemindersExecuteLambda2.INSTANCE, 9));
    }
}
