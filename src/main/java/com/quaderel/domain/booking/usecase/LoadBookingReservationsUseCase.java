/*
 * Loads booking reservations from the booking repository, then flat-maps the loaded value through
 * a function holding this use case. From there the function can reach the booking reminder
 * repository and GetCurrentEventUseCase to chain further Singles before the final value is
 * emitted.
 */
package com.quaderel.domain.booking.usecase;

import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

import app.repository.BookingRepository;

import threading.IoScheduler;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import app.booking.domain.LoadBookingReservationsDomainBody;

import km.ReservationFunction;

import uo.BookingReminderRepository;

public final class LoadBookingReservationsUseCase extends UseCase {

    public final BookingRepository bookingRepository;
    public final BookingReminderRepository bookingReminderRepository;
    /**
     * This field is held so the flat-mapping function can reach it through the instance; it is set
     * only in the constructor.
     */
    public final GetCurrentEventUseCase getCurrentEventUseCase;

    public LoadBookingReservationsUseCase(
            final BookingRepository _bookingRepository,
            final BookingReminderRepository _bookingReminderRepository,
            final GetCurrentEventUseCase _getCurrentEventUseCase,
            final SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        bookingRepository = _bookingRepository;
        bookingReminderRepository = _bookingReminderRepository;
        getCurrentEventUseCase = _getCurrentEventUseCase;
    }

    /**
     * loadReservations is invoked eagerly in execute. Because SingleFlatMap is used, the function
     * must return a Single, and that Single's value or error becomes the result. An error from
     * loadReservations skips the function entirely.
     */
    public final Single execute(
            final LoadBookingReservationsDomainBody domainBody
    ) {
        final Single loadReservationsSingle =
                bookingRepository.loadReservations(domainBody);
        final LoadBookingReservationsUseCase$execute$1 function =
                new LoadBookingReservationsUseCase$execute$1(this);
        return applySchedulers(
                new SingleFlatMap(loadReservationsSingle, new ReservationFunction(2, function)));
    }
}
