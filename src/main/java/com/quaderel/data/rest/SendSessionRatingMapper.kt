package com.quaderel.data.rest

import retrofit2.Response

/**
 * POST .../agenda_sessions/{agenda_session_id}/rating answers with a body nobody reads; the result is
 * whether the ratings were accepted (HTTP 2xx).
 */
class SendSessionRatingMapper : (Response<Any>) -> Boolean {
    override fun invoke(response: Response<Any>): Boolean =
        response.isSuccessful
}
