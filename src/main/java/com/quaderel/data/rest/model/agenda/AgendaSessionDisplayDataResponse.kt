/*
 * A reduced agenda session for display: ids, name, start and end strings and an optional place
 * tag, read by Gson from snake_case keys.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class AgendaSessionDisplayDataResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("agenda_component_id") val agendaComponentId: Int,
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("time_start") val timeStart: String,
    @SerializedName("time_end") val timeEnd: String,
    @SerializedName("place_tag") val placeTag: AgendaTagResponse?
)
