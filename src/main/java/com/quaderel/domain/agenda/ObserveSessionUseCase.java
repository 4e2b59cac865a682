package com.quaderel.domain.agenda;

import com.quaderel.data.storage.agenda.SessionsStorage;
import com.quaderel.data.storage.ticket.TicketStorage;

import ea.SchedulersFacade;

import agenda2.GetSessionDomainBody;

import io.reactivex.internal.operators.observable.i_2;

import java.util.concurrent.TimeUnit;

import oc.FunctionAdapter;

import app.repository.TicketsRepository;
import app.repository.ThreadRepository;

import um.UseCase;

import wr.Intrinsics;

/**
 * Observes one session, picked by body.sessionId, together with agenda session ticket
 * reservations. The sessions repository must also be a SessionsStorage and the tickets repository
 * a TicketStorage, or the casts in execute throw ClassCastException.
 */
public final class ObserveSessionUseCase extends UseCase {
    public final ThreadRepository sessionsRepository;
    public final TicketsRepository ticketsRepository;
    public ObserveSessionUseCase(
        SchedulersFacade facade,
        ThreadRepository _sessionsRepository, TicketsRepository ticketsRepository
    ) {
        super(ts.c_2.a(), SchedulersFacade.getMainThread(), 0);
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_sessionsRepository, "_sessionsRepository");
        Intrinsics.checkNotNullParameter(ticketsRepository, "ticketsRepository");
        sessionsRepository = _sessionsRepository;
        this.ticketsRepository = ticketsRepository;
    }

    public final i_2 execute(GetSessionDomainBody body) {
        // A null body fails here with NullPointerException before any storage call is made.
        return wrapObservable(rs.i_2.g(
            ((TicketStorage)ticketsRepository).observeAgendaSessionTicketReservations(),
            ((SessionsStorage)sessionsRepository).observeSession(body.sessionId),
            new FunctionAdapter(ObserveSessionUseCase$execute$1.instance, 6)
        ).z(TimeUnit.MILLISECONDS));
    }
}
