package unavailabilitydomain

/** Replaces the user's unavailable ranges at an event. */
data class UnavailabilityDomainBody(@JvmField val eventIdDomainBody: app.event.domain.EventIdDomainBody, @JvmField val unavailability: List<eventdata.UnavailabilityData>) {
    val eventId: Int get() = eventIdDomainBody.eventId
}
