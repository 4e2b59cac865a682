/*
 * Request body carrying the ids of the events to attend.
 */
package com.quaderel.data.rest.model.attendees

import com.google.gson.annotations.SerializedName

data class AttendEventsRequestBody(
    @SerializedName("event_ids") val eventIds: List<Int>
)
