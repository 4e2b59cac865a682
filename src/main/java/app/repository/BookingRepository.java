/*
 * Declares booking operations. Three observe members take the same availability body and stream
 * pending, accepted or event-wide accepted reservations, and loadReservations fetches
 * reservations. createReservation and cancelReservation each return a Single with one outcome, and
 * getAvailableSessionSlots reads slots with the same availability body.
 */
package app.repository;

import app.booking.domain.CancelBookingReservationDomainBody;
import app.booking.domain.CreateBookingReservationDomainBody;
import app.booking.domain.LoadBookingReservationsDomainBody;
import bookingavailability.BookingSessionAvailabilityDomainBody;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Booking reservations and available booking slots. Implemented by BookingStorage.
 */
public interface BookingRepository {
    Observable observePendingReservations(BookingSessionAvailabilityDomainBody body);

    Observable observeAcceptedReservations(BookingSessionAvailabilityDomainBody body);

    Observable observeAcceptedReservationsFromEvent(BookingSessionAvailabilityDomainBody body);

    Single loadReservations(LoadBookingReservationsDomainBody body);

    Single createReservation(CreateBookingReservationDomainBody domainBody);

    Single cancelReservation(CancelBookingReservationDomainBody body);

    Single getAvailableSessionSlots(BookingSessionAvailabilityDomainBody body);
}
