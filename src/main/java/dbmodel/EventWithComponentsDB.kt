package dbmodel

/** An event row with its components (components.eventId = events.event_id). */
data class EventWithComponentsDB(
    @JvmField val event: EventDB,
    @JvmField val components: List<ComponentDB>
)
