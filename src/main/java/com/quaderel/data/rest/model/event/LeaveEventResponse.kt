package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName

/** One entry per event in the leave request; status is "error" when leaving that event failed. */
data class LeaveEventResponse(
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("status") val status: String?
)
