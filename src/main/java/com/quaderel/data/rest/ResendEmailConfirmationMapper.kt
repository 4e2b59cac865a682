package com.quaderel.data.rest

import retrofit2.Response

/**
 * POST user/resend_confirm answers with an empty body; the result is whether the call succeeded (HTTP 2xx).
 */
class ResendEmailConfirmationMapper : (Response<Unit>) -> Boolean {
    override fun invoke(response: Response<Unit>): Boolean =
        response.isSuccessful
}
