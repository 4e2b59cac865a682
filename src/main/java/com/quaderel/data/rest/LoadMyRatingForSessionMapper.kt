/*
 * Copies each rating answer response field by field into an AgendaSessionRatingResponseRecord,
 * without going through RestModelMapper.
 */
package com.quaderel.data.rest

import app.sessions.rating.AgendaSessionRatingResponseRecord
import com.quaderel.data.rest.model.agenda.rating.AgendaSessionMyRatingResponse

/**
 * My answers to the session's rating questions, as rows.
 */
class LoadMyRatingForSessionMapper : (List<AgendaSessionMyRatingResponse>) -> List<AgendaSessionRatingResponseRecord> {
    override fun invoke(response: List<AgendaSessionMyRatingResponse>): List<AgendaSessionRatingResponseRecord> =
        response.map {
            // A null answerIds becomes an empty list, so every record holds a list; for example,
            // an answer to an open question only gets answerIds [].
            AgendaSessionRatingResponseRecord(
                it.id,
                it.agendaSessionId,
                it.agendaSessionRatingId,
                it.openQuestionResponse,
                it.answerIds ?: emptyList<Int>()
            )
        }
}
