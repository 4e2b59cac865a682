package com.quaderel.domain.agenda;

import com.quaderel.data.storage.agenda.SessionsStorage;
import com.quaderel.data.storage.ticket.TicketStorage;

import ea.SchedulersFacade;

import agenda2.ObserveNestedAgendaSessionsDomainBody;

import io.reactivex.internal.operators.observable.i_2;

import java.util.concurrent.TimeUnit;

import oc.FunctionAdapter;

import app.repository.TicketsRepository;
import app.repository.ThreadRepository;

import um.UseCase;

import wr.Intrinsics;

/**
 * Use case that pairs agenda session ticket reservations with the nested sessions selected by a
 * body. Both repositories are cast to storage types in execute. Each injected instance must also
 * implement the matching storage interface, or execute throws ClassCastException.
 */
public final class ObserveNestedAgendaSessionsUseCase extends UseCase {

    public final ThreadRepository sessionsRepository;
    public final TicketsRepository ticketsRepository;

    public ObserveNestedAgendaSessionsUseCase(
        SchedulersFacade schedulersFacade,
        ThreadRepository _sessionsRepository, TicketsRepository ticketsRepository
    ) {
        super(
            ts.c_2.a(),
            SchedulersFacade.getMainThread(),
            0
        );
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        Intrinsics.checkNotNullParameter(_sessionsRepository, "_sessionsRepository");
        Intrinsics.checkNotNullParameter(ticketsRepository, "ticketsRepository");
        sessionsRepository = _sessionsRepository;
        this.ticketsRepository = ticketsRepository;
    }

    public final i_2 execute(ObserveNestedAgendaSessionsDomainBody body) {
        // Both storage calls run as soon as execute is invoked, and only the combined result is
        // wrapped.
        return wrapObservable(rs.i_2.g(
            ((TicketStorage)ticketsRepository).observeAgendaSessionTicketReservations(),
            ((SessionsStorage)sessionsRepository).observeNestedSessions(body),
            new FunctionAdapter(ObserveNestedAgendaSessionsUseCase$execute$1.instance, 5)
        ).z(TimeUnit.MILLISECONDS));
    }
}
