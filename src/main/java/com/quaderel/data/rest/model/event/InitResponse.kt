package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName

/**
 * One dashboard section of GET init: an event type (its id is the type_id that GET events pages
 * by) with the first page of its events.
 */
data class InitResponse(
    @SerializedName("title") val title: String,
    @SerializedName("id") val id: Int,
    @SerializedName("events") val events: List<EventResponse>
)
