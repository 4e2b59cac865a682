package com.quaderel.domain.agenda.generalschedule.usecase;

import com.quaderel.data.storage.agenda.GeneralScheduleStorage;
import com.quaderel.data.storage.ticket.TicketStorage;

import io.reactivex.internal.operators.observable.i_2;

import java.util.concurrent.TimeUnit;

import ll.GeneralScheduleDomainBody;

import oc.FunctionAdapter;

import app.repository.DeviceRepository;
import app.repository.TicketsRepository;

import ea.SchedulersFacade;

import um.UseCase;

import wr.Intrinsics;

/**
 * Pairs agenda session ticket reservations with general schedule sessions selected by a body. The
 * DeviceRepository injected as generalScheduleRepository must also implement
 * GeneralScheduleStorage, and the tickets repository TicketStorage, or execute throws
 * ClassCastException.
 */
public final class ObserveAgendaSessionsUseCase extends UseCase {

    public final DeviceRepository generalScheduleRepository;
    public final TicketsRepository ticketsRepository;

    public ObserveAgendaSessionsUseCase(
        SchedulersFacade schedulersFacade,
        DeviceRepository _generalScheduleRepository, TicketsRepository ticketsRepository
    ) {
        super(
            ts.c_2.a(),
            SchedulersFacade.getMainThread(),
            0
        );
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        Intrinsics.checkNotNullParameter(_generalScheduleRepository, "_generalScheduleRepository");
        Intrinsics.checkNotNullParameter(ticketsRepository, "ticketsRepository");
        generalScheduleRepository = _generalScheduleRepository;
        this.ticketsRepository = ticketsRepository;
    }

    public final i_2 execute(GeneralScheduleDomainBody body) {
        // Both storage calls run when execute is invoked, and only the combined result is wrapped.
        return wrapObservable(rs.i_2.g(
            ((TicketStorage)ticketsRepository).observeAgendaSessionTicketReservations(),
            ((GeneralScheduleStorage)generalScheduleRepository).observeAgendaSessions(body),
            new FunctionAdapter(ObserveAgendaSessionsUseCase$execute$1.instance, 7)
        ).z(TimeUnit.MILLISECONDS));
    }
}
