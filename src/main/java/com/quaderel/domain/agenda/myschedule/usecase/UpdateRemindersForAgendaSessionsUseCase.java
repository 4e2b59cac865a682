package com.quaderel.domain.agenda.myschedule.usecase;

import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import io.reactivex.internal.operators.single.c_2;

import ol.UpdateRemindersDomainBody;

import app.schedule.LambdaFunctionAdapter;

import r9.AgendaSessionReminderRepository;

import ea.SchedulersFacade;

import um.UseCase;

import wr.Intrinsics;

/**
 * Updates reminders for agenda sessions of the current event. Other use cases hold this one as a
 * field. Its execute returns the chain without wrapSingle, so the chain runs with whatever
 * wrapping the caller applies.
 */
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
            SchedulersFacade.getMainThread(),
            2
        );
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_getCurrentEventUseCase, "_getCurrentEventUseCase");
        Intrinsics.checkNotNullParameter(_agendaSessionReminderRepository, "_agendaSessionReminderRepository");
        getCurrentEventUseCase = _getCurrentEventUseCase;
        agendaSessionReminderRepository = _agendaSessionReminderRepository;
    }

    public final c_2 execute(UpdateRemindersDomainBody body) {
        // The current event is fetched first. The step after it gets this instance and the body. A
        // shared step instance comes last and is given neither.
        return new c_2(new c_2(
            getCurrentEventUseCase.execute(),
            new LambdaFunctionAdapter(new UpdateRemindersForAgendaSessionsUseCase$execute$1(this, body), 8),
        0), new LambdaFunctionAdapter(UpdateRemindersForAgendaSessionsUseCase$execute$2.instance, 9), 2);
    }
}
