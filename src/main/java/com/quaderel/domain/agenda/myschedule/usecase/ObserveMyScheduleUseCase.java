/*
 * Turns a one-time fetch into a stream of schedule updates. A callable built with this use case
 * runs on subscription, and its single result goes to ObserveMyScheduleExecuteLambda2, which
 * returns the Observable whose items this method emits. Through this use case, both steps can
 * reach the settings, session, PelraVan and booking repositories held in the fields.
 */
package com.quaderel.domain.agenda.myschedule.usecase;

import io.reactivex.Observable;

import app.repository.BookingRepository;
import app.repository.PelraVanRepository;
import app.repository.SettingsRepository;
import app.repository.ThreadRepository;

import io.reactivex.internal.operators.single.SingleFromCallable;

import app.schedule.LambdaFunctionAdapter;
import app.schedule.MyScheduleFetchCallable;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import wr.Intrinsics;

public final class ObserveMyScheduleUseCase extends UseCase {
    public final SettingsRepository storageRepository;
    public final ThreadRepository sessionRepository;
    public final PelraVanRepository pelraVanRepository;
    public final BookingRepository bookingRepository;

    public ObserveMyScheduleUseCase(
        SchedulersFacade facade,
        SettingsRepository _storageRepository, ThreadRepository _sessionRepository,
        PelraVanRepository _pelraVanRepository,
        BookingRepository _bookingRepository
    ) {
        super(
            threading.IoScheduler.get(),
            SchedulersFacade.mainThread(),
            1
        );
        Intrinsics.checkNotNullParameter(facade,"facade");
        Intrinsics.checkNotNullParameter(_storageRepository,"_storageRepository");
        Intrinsics.checkNotNullParameter(_sessionRepository,"_sessionRepository");
        Intrinsics.checkNotNullParameter(_pelraVanRepository,"_pelraVanRepository");
        Intrinsics.checkNotNullParameter(_bookingRepository,"_bookingRepository");
        storageRepository = _storageRepository;
        sessionRepository = _sessionRepository;
        pelraVanRepository= _pelraVanRepository;
        bookingRepository = _bookingRepository;
    }

    /**
     * SingleFlatMapObservable subscribes to the returned Observable only after the callable
     * succeeds. An error from the callable or the lambda ends the stream, the stream completes
     * when the inner Observable completes, and each new subscriber runs the callable again.
     */
    public final Observable execute() {
        return applySchedulers(new io.reactivex.internal.operators.mixed.SingleFlatMapObservable(new SingleFromCallable( new MyScheduleFetchCallable(this)),
            new LambdaFunctionAdapter(new ObserveMyScheduleExecuteLambda2(this), 6)));
    }
}
