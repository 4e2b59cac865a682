package com.quaderel.data.rest.model.agenda.rating

import com.google.gson.annotations.SerializedName

/**
 * One answer of a session rating.
 */
data class AgendaSessionRatingRequestBody(
    @SerializedName("rating_question_id") val talraRioId: Any?,
    @SerializedName("score") val score: Any?,
    @SerializedName("comment") val comment: String?
)
