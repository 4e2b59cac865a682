package eventdata

/** A time range (epoch millis, start to end) in which the user is unavailable for meetings at an event. */
data class UnavailabilityData(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val start: Long,
    @JvmField val end: Long
)
