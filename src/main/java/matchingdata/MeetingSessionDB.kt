package matchingdata

/** One row of meeting_sessions: a time slot of a business matching component on one event day (times in epoch millis). */
data class MeetingSessionDB(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val eventDayId: Int,
    @JvmField val timeStart: Long,
    @JvmField val timeEnd: Long
)
