package schedule

import agenda2.EventDay
import eventdata.UnavailabilityData

/**
 * One event day with the user's unavailable ranges that start on it (the availability screen's
 * unavailabilitiesByDay holds one per day of the event).
 */
data class UnavailabilityByDay(@JvmField val day: EventDay, @JvmField val unavailabilities: List<UnavailabilityData>)
