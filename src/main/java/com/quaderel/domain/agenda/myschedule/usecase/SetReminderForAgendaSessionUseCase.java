/*
 * Sets a reminder for a session as a Single. The work is a BookingAcceptedFragmentModule built
 * with 15, the request body and this use case, run as a callable on subscription. Its result is
 * mapped by the shared SetReminderForAgendaSessionExecuteLambda instance before applySchedulers.
 */
package com.quaderel.domain.agenda.myschedule.usecase;

import io.reactivex.internal.operators.single.SingleMap;

import actions.BookingAcceptedFragmentModule;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

import ol.SetReminderDomainBody;

import app.schedule.LambdaFunctionAdapter;

import r9.AgendaSessionReminderRepository;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SetReminderForAgendaSessionUseCase extends UseCase {

    public final AgendaSessionReminderRepository agendaSessionReminderRepository;

    public SetReminderForAgendaSessionUseCase(
        SchedulersFacade facade,
        AgendaSessionReminderRepository _agendaSessionReminderRepository
    ) {
        super(
            ts.c_2.a(),
            SchedulersFacade.mainThread(),
            2
        );
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_agendaSessionReminderRepository, "_agendaSessionReminderRepository");
        agendaSessionReminderRepository = _agendaSessionReminderRepository;
    }

    /**
     * The callable runs only on subscription, once for each subscriber, and an exception from it
     * skips the map and ends the Single with that error.
     */
    public final Single execute(SetReminderDomainBody setReminderDomainBody){
        return applySchedulers(new SingleMap(
            new SingleFromCallable(new BookingAcceptedFragmentModule(15, setReminderDomainBody, this)
            ),
            new LambdaFunctionAdapter(SetReminderForAgendaSessionExecuteLambda.INSTANCE, 7))
        );
    }
}
