package bookingavailability

/**
 * Selects the booking slots and reservations of one booking component, or of a whole event.
 */
data class BookingSessionAvailabilityDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
