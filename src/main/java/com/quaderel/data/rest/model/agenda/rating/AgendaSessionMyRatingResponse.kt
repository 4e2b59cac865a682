/*
 * The user's own answer to one rating item of an agenda session.
 */
package com.quaderel.data.rest.model.agenda.rating

import com.google.gson.annotations.SerializedName

/**
 * Uses the same answer_ids and open_question_response keys as AgendaSessionRatingRequestBody, and
 * both may be null.
 */
data class AgendaSessionMyRatingResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("agenda_session_id") val agendaSessionId: Int,
    @SerializedName("agenda_session_rating_id") val agendaSessionRatingId: Int,
    @SerializedName("answer_ids") val answerIds: List<Int>?,
    @SerializedName("open_question_response") val openQuestionResponse: String?
)
