package requests

import agenda2.EventDay
import com.quaderel.domain.availability.AvailabilityRange

/** One day's available ranges, to be turned into that day's unavailable ranges in the event's time zone. */
data class AvailabilityRequest(
    @JvmField val availabilities: List<AvailabilityRange>,
    @JvmField val day: EventDay,
    @JvmField val eventTimezone: String
)
