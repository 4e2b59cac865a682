package requests

import agenda2.EventDay
import eventdata.UnavailabilityData

/** One day's unavailable ranges of an event, to be turned into that day's available ranges. */
data class UnavailabilityRequest(
    @JvmField val unavailabilities: List<UnavailabilityData>,
    @JvmField val day: EventDay,
    @JvmField val eventId: Int
)
