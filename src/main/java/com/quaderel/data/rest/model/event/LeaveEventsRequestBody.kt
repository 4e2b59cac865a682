package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName

/** The ids of the events the user leaves in one request. */
data class LeaveEventsRequestBody(
    @SerializedName("event_ids") val eventIds: List<Int>
)
