package dbmodel

/** One row of event_days: a calendar day (date text) of an event. */
data class EventDayDB(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val date: String
)
