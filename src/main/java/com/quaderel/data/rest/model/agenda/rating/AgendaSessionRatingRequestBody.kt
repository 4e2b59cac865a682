package com.quaderel.data.rest.model.agenda.rating

import com.google.gson.annotations.SerializedName

/**
 * One answer of a session rating.
 */
data class AgendaSessionRatingRequestBody(
    @SerializedName("agenda_session_rating_id") val talraRioId: Int,
    @SerializedName("answer_ids") val score: List<*>?,
    @SerializedName("open_question_response") val comment: String?
)
