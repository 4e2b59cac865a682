/*
 * Applies the reminder updates of reloaded booking reservations, then hands the same updates on.
 */
package com.quaderel.domain.booking.usecase;

import io.reactivex.Single;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The reloaded reservations' reminder updates are applied; the updates are handed on. */
public final class LoadBookingReservationsUseCase$execute$1 implements Function1<Object, Object> {
    public final LoadBookingReservationsUseCase useCase;

    public LoadBookingReservationsUseCase$execute$1(LoadBookingReservationsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object invoke(Object reminderUpdates) {
        // The list is given to the reminder repository before it is emitted.
        useCase.bookingReminderRepository.updateReminders((List) reminderUpdates);
        // Returns the same list wrapped in a Single that emits it once.
        return Single.just(reminderUpdates);
    }
}
