package com.quaderel.data.rest

import app.sessions.model.AgendaSessionRatingRecord
import com.quaderel.data.rest.model.agenda.SessionRatingResponse

/**
 * The average rating of the session, stored under the requested session id (the answer does not
 * carry it).
 */
class GetRatingForSessionMapper(
    private val agendaSessionId: Int
) : (SessionRatingResponse) -> AgendaSessionRatingRecord {
    override fun invoke(response: SessionRatingResponse): AgendaSessionRatingRecord =
        AgendaSessionRatingRecord(agendaSessionId, response.average, response.count)
}
