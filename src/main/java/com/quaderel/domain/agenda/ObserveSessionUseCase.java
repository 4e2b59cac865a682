/*
 * Streams one session, chosen by the sessionId in the body, combined with the ticket reservations,
 * and re-emits whenever either changes. It has the same shape as the nested-sessions observer:
 * combineLatest over the two storage streams, a combiner from execute$1 wrapped in a
 * FunctionAdapter, a 300 ms throttleLatest, then applySchedulers.
 */
package com.quaderel.domain.agenda;

import com.quaderel.data.storage.agenda.SessionsStorage;
import com.quaderel.data.storage.ticket.TicketStorage;

import schedulers.SchedulersFacade;

import agenda2.GetSessionDomainBody;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import oc.FunctionAdapter;

import app.repository.TicketsRepository;
import app.repository.ThreadRepository;

import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveSessionUseCase extends UseCase {
    /**
     * This field is cast to SessionsStorage in execute, so the instance given must implement that
     * interface.
     */
    public final ThreadRepository sessionsRepository;
    public final TicketsRepository ticketsRepository;
    public ObserveSessionUseCase(
        SchedulersFacade facade,
        ThreadRepository _sessionsRepository, TicketsRepository ticketsRepository
    ) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulersFacade.mainThread(), 0);
        Intrinsics.checkNotNullParameter(facade, "facade");
        Intrinsics.checkNotNullParameter(_sessionsRepository, "_sessionsRepository");
        Intrinsics.checkNotNullParameter(ticketsRepository, "ticketsRepository");
        sessionsRepository = _sessionsRepository;
        this.ticketsRepository = ticketsRepository;
    }

    /**
     * body.sessionId is read while the chain is built, so a null body throws here rather than as
     * an error in the stream.
     */
    public final Observable execute(GetSessionDomainBody body) {
        return applySchedulers(io.reactivex.Observable.combineLatest(
            ((TicketStorage)ticketsRepository).observeAgendaSessionTicketReservations(),
            ((SessionsStorage)sessionsRepository).observeSession(body.sessionId),
            new FunctionAdapter(ObserveSessionUseCase$execute$1.instance, 6)
        ).throttleLatest(300L, TimeUnit.MILLISECONDS));
    }
}
