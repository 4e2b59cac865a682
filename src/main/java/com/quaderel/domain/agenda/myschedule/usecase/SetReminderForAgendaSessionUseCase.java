package com.quaderel.domain.agenda.myschedule.usecase;

import ft.CallableSource;

import app.ui.clicklisteners.BookingAcceptedFragmentModule;

import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import ol.SetReminderDomainBody;

import app.schedule.LambdaFunctionAdapter;

import r9.AgendaSessionReminderRepository;

import ea.SchedulersFacade;

import um.UseCase;

import wr.Intrinsics;

/**
 * Sets a reminder for one agenda session. The body and this instance are handed to the callable,
 * so the repository is reached from there rather than in execute.
 */
public final class SetReminderForAgendaSessionUseCase extends UseCase {

    public final AgendaSessionReminderRepository agendaSessionReminderRepository;

    public SetReminderForAgendaSessionUseCase(
        SchedulersFacade facade,
        AgendaSessionReminderRepository _agendaSessionReminderRepository
    ) {
        super(
            ts.c_2.a(),
            SchedulersFacade.getMainThread(),
            2
        );
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_agendaSessionReminderRepository, "_agendaSessionReminderRepository");
        agendaSessionReminderRepository = _agendaSessionReminderRepository;
    }

    public final e_2 execute(SetReminderDomainBody setReminderDomainBody){
        // A new callable is built for each call and carries that call's body. The result then
        // passes through a shared step instance that is given neither the body nor this use case.
        return wrapSingle(new c_2(
            new CallableSource(new BookingAcceptedFragmentModule(15, setReminderDomainBody, this),
            1),
            new LambdaFunctionAdapter(SetReminderForAgendaSessionUseCase$execute$2.instance, 7), 2)
        );
    }
}
