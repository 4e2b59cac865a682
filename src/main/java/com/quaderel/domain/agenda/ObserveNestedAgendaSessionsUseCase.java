/*
 * Streams the nested sessions described by the body, combined with the current ticket
 * reservations, so a change to either source yields a fresh combined value. The two storage
 * streams are joined by combineLatest, whose combiner is the shared execute$1 instance wrapped in
 * a FunctionAdapter. The result is throttled to one value per 300 ms and then passed through
 * applySchedulers from UseCase. Nothing is emitted until both sources have produced at least one
 * item.
 */
package com.quaderel.domain.agenda;

import com.quaderel.data.storage.agenda.SessionsStorage;
import com.quaderel.data.storage.ticket.TicketStorage;

import schedulers.SchedulersFacade;

import agenda2.ObserveNestedAgendaSessionsDomainBody;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import oc.FunctionAdapter;

import app.repository.TicketsRepository;
import app.repository.ThreadRepository;

import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveNestedAgendaSessionsUseCase extends UseCase {

    /**
     * This field is used only through the SessionsStorage cast in execute, so the instance
     * supplied must implement that interface or execute throws ClassCastException.
     */
    public final ThreadRepository sessionsRepository;
    public final TicketsRepository ticketsRepository;

    public ObserveNestedAgendaSessionsUseCase(
        SchedulersFacade schedulersFacade,
        ThreadRepository _sessionsRepository, TicketsRepository ticketsRepository
    ) {
        super(
            ts.c_2.a(),
            SchedulersFacade.mainThread(),
            0
        );
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        Intrinsics.checkNotNullParameter(_sessionsRepository, "_sessionsRepository");
        Intrinsics.checkNotNullParameter(ticketsRepository, "ticketsRepository");
        sessionsRepository = _sessionsRepository;
        this.ticketsRepository = ticketsRepository;
    }

    /**
     * For example, combined values at 0, 50, 120 and 280 ms give one emission at 0 ms and the 280
     * ms value when the 300 ms window closes; the 50 and 120 ms values are dropped.
     */
    public final Observable execute(ObserveNestedAgendaSessionsDomainBody body) {
        return applySchedulers(io.reactivex.Observable.combineLatest(
            ((TicketStorage)ticketsRepository).observeAgendaSessionTicketReservations(),
            ((SessionsStorage)sessionsRepository).observeNestedSessions(body),
            new FunctionAdapter(ObserveNestedAgendaSessionsUseCase$execute$1.instance, 5)
        ).throttleLatest(300L, TimeUnit.MILLISECONDS));
    }
}
