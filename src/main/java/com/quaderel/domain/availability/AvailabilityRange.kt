package com.quaderel.domain.availability

import agenda2.EventDay

/** A range of a day (epoch millis, start to end) in which the user is available for meetings. */
data class AvailabilityRange(@JvmField val day: EventDay, @JvmField val start: Long, @JvmField val end: Long)
