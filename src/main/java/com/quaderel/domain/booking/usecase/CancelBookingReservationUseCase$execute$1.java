/*
 * Drops the device reminder of a canceled booking reservation and passes the server's answer on
 * unchanged.
 */
package com.quaderel.domain.booking.usecase;

import app.booking.domain.CancelBookingReservationDomainBody;
import kotlin.jvm.functions.Function1;

/** The canceled reservation's reminder is dropped; the server's answer is handed on. */
public final class CancelBookingReservationUseCase$execute$1 implements Function1<Object, Object> {
    public final CancelBookingReservationUseCase useCase;
    /**
     * Supplies the reservation id whose reminder is cancelled.
     */
    public final CancelBookingReservationDomainBody domainBody;

    public CancelBookingReservationUseCase$execute$1(CancelBookingReservationUseCase useCase, CancelBookingReservationDomainBody domainBody) {
        this.useCase = useCase;
        this.domainBody = domainBody;
    }

    @Override
    public Object invoke(Object canceled) {
        // The reminder is keyed by the reservation id, so it no longer fires for the canceled
        // booking.
        useCase.bookingReminderRepository.cancelReminder(domainBody.bookingReservationId);
        return canceled;
    }
}
