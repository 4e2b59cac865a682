package unavailabilitydomain

/** Replaces the user's unavailable ranges at an event. */
data class UnavailabilityDomainBody(@JvmField val eventIdDomainBody: app.event.domain.EventIdDomainBody, @JvmField val unavailability: List<eventdata.UnavailabilityData>) {
    /** A field, so that UnavailabilityStorage (Java) reads domainBody.eventId. */
    @JvmField val eventId: Int = eventIdDomainBody.eventId

    /** As the availability screen sends it (SendAvailabilityHandler): the event's id and every day's ranges. */
    constructor(eventId: Int, unavailability: List<eventdata.UnavailabilityData>) :
        this(app.event.domain.EventIdDomainBody(eventId), unavailability)
}
