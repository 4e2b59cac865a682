/*
 * Per-event outcome of an attend request: the event id and whether it succeeded.
 */
package com.quaderel.data.rest.model.attendees

import com.google.gson.annotations.SerializedName

data class AttendEventResponse(
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("success") val success: Boolean
)
