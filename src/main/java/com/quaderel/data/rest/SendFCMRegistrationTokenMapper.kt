package com.quaderel.data.rest

import com.quaderel.data.rest.model.auth.IsSuccessResponse

/**
 * The result is the success flag of the answer.
 */
class SendFCMRegistrationTokenMapper : (IsSuccessResponse) -> Boolean {
    override fun invoke(response: IsSuccessResponse): Boolean =
        response.success
}
