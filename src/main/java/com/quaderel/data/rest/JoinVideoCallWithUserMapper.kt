package com.quaderel.data.rest

import retrofit2.Response

/**
 * POST joined_video answers with an empty body; the result is whether the call succeeded (HTTP
 * 2xx), the Boolean that the view models' callbacks (CheckInEventCallback) take.
 */
class JoinVideoCallWithUserMapper : (Response<Unit>) -> Boolean {
    override fun invoke(response: Response<Unit>): Boolean =
        response.isSuccessful
}
