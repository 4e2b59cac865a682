package bookingparams

/** The accepted booking reservations of an event, as ObserveMyScheduleUseCase asks for them. */
typealias BookingReservationsQuery = bookingavailability.BookingSessionAvailabilityDomainBody
