/*
 * Cancels a booking reservation through the booking repository. It then maps the repository's
 * emitted value with a function that holds this use case and the request body. That gives the
 * mapper access to the booking reminder repository and to the reservation details while it
 * produces the final result.
 */
package com.quaderel.domain.booking.usecase;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

import app.repository.BookingRepository;

import threading.IoScheduler;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import app.booking.domain.CancelBookingReservationDomainBody;

import km.ReservationFunction;

import uo.BookingReminderRepository;

public final class CancelBookingReservationUseCase extends UseCase {

    public final BookingRepository bookingRepository;
    public final BookingReminderRepository bookingReminderRepository;

    public CancelBookingReservationUseCase(
            final BookingRepository _bookingRepository,
            final BookingReminderRepository _bookingReminderRepository,
            final SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        bookingRepository = _bookingRepository;
        bookingReminderRepository = _bookingReminderRepository;
    }

    /**
     * cancelReservation is called as soon as execute runs. The mapper runs only on success, and
     * its plain return value becomes the emitted result directly; a cancellation error skips it.
     */
    public final Single execute(
            final CancelBookingReservationDomainBody domainBody
    ) {
        final Single cancelReservationSingle =
                bookingRepository.cancelReservation(domainBody);
        final CancelBookingReservationUseCase$execute$1 function =
                new CancelBookingReservationUseCase$execute$1(this, domainBody);
        return applySchedulers(
                new SingleMap(cancelReservationSingle, new ReservationFunction(1, function)));
    }
}
