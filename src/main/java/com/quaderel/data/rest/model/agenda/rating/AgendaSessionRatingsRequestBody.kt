package com.quaderel.data.rest.model.agenda.rating

import com.google.gson.annotations.SerializedName

/**
 * Body of POST .../agenda_sessions/{agenda_session_id}/rating.
 */
data class AgendaSessionRatingsRequestBody(
    @SerializedName("responses") val responses: List<AgendaSessionRatingRequestBody>
)
