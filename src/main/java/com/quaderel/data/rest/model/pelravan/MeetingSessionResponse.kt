/*
 * One meeting session slot of a component on an event day, with its start and end times kept as
 * raw strings.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

/**
 * No field here is nullable.
 */
data class MeetingSessionResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("component_id") val componentId: Int,
    @SerializedName("event_day_id") val eventDayId: Int,
    @SerializedName("time_start") val timeStart: String,
    @SerializedName("time_end") val timeEnd: String
)
