package com.quaderel.data.rest

import retrofit2.Response

/**
 * POST events/{event_id}/user/request_join_to_event answers with an empty body; the result is whether the call succeeded (HTTP 2xx).
 */
class SendRequestForWhiteListMapper : (Response<Unit>) -> Boolean {
    override fun invoke(response: Response<Unit>): Boolean =
        response.isSuccessful
}
