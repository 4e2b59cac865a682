package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

/**
 * Body of POST events/{event_id}/attendance/agenda_sessions: the locally stored attendance changes.
 */
data class AttendancesResponse(
    @SerializedName("attendances") val attendances: List<AgendaSessionAttendanceResponse>
)

/**
 * One join/leave of an agenda session; actionType as stored in sessions_attendances.
 */
data class AgendaSessionAttendanceResponse(
    @SerializedName("agenda_session_id") val agendaSessionId: Int,
    @SerializedName("action_type") val actionType: String,
    @SerializedName("updated_at") val updatedAt: String
)
