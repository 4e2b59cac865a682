package com.quaderel.data.rest

import retrofit2.Response

/**
 * POST send_magic_link answers with an empty body; the result is whether the call succeeded (HTTP 2xx).
 */
class SendMagicLinkMapper : (Response<Unit>) -> Boolean {
    override fun invoke(response: Response<Unit>): Boolean =
        response.isSuccessful
}
