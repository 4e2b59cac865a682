package ol

import attendance.SessionAttendance

/**
 * Changes the user's schedule: with a sessionId the attendances are sent to the server, without
 * one they are only saved locally.
 */
data class ChangeMyScheduleDomainBody(
    @JvmField val eventId: Int,
    @JvmField val sessionId: Int?,
    @JvmField val attendances: List<SessionAttendance>
)
