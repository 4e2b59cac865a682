/*
 * Streams the general-schedule sessions described by the body, combined with the current ticket
 * reservations. The device repository is cast to GeneralScheduleStorage and the tickets repository
 * to TicketStorage. Their streams are joined by combineLatest, whose combiner is a new
 * ObserveAgendaSessionsExecuteLambda on each call, then limited by throttleLatest to one value per
 * 300 ms before applySchedulers.
 */
package com.quaderel.domain.agenda.generalschedule.usecase;

import com.quaderel.data.storage.agenda.GeneralScheduleStorage;
import com.quaderel.data.storage.ticket.TicketStorage;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import ll.GeneralScheduleDomainBody;

import oc.FunctionAdapter;

import app.repository.DeviceRepository;
import app.repository.TicketsRepository;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import wr.Intrinsics;

public final class ObserveAgendaSessionsUseCase extends UseCase {

    /**
     * Typed as DeviceRepository but used only through the GeneralScheduleStorage cast in execute,
     * so the instance given must implement that interface.
     */
    public final DeviceRepository generalScheduleRepository;
    public final TicketsRepository ticketsRepository;

    public ObserveAgendaSessionsUseCase(
        SchedulersFacade schedulersFacade,
        DeviceRepository _generalScheduleRepository, TicketsRepository ticketsRepository
    ) {
        super(
            io.reactivex.android.schedulers.AndroidSchedulers.mainThread(),
            SchedulersFacade.mainThread(),
            0
        );
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        Intrinsics.checkNotNullParameter(_generalScheduleRepository, "_generalScheduleRepository");
        Intrinsics.checkNotNullParameter(ticketsRepository, "ticketsRepository");
        generalScheduleRepository = _generalScheduleRepository;
        this.ticketsRepository = ticketsRepository;
    }

    /**
     * An error from either source ends the combined stream with that error, and a source that
     * completes without ever emitting makes combineLatest complete without producing a value.
     */
    public final Observable execute(GeneralScheduleDomainBody body) {
        return applySchedulers(io.reactivex.Observable.combineLatest(
            ((TicketStorage)ticketsRepository).observeAgendaSessionTicketReservations(),
            ((GeneralScheduleStorage)generalScheduleRepository).observeAgendaSessions(body),
            new FunctionAdapter(new ObserveAgendaSessionsExecuteLambda(), 7)
        ).throttleLatest(300L, TimeUnit.MILLISECONDS));
    }
}
