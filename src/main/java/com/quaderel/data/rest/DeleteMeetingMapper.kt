package com.quaderel.data.rest

import retrofit2.Response

/**
 * DELETE .../business_matching/meeting/{meeting_id} answers with an empty body; the result is whether the call succeeded (HTTP 2xx).
 */
class DeleteMeetingMapper : (Response<Unit>) -> Boolean {
    override fun invoke(response: Response<Unit>): Boolean =
        response.isSuccessful
}
