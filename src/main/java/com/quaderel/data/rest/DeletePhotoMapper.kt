package com.quaderel.data.rest

import retrofit2.Response

/**
 * DELETE .../photo_booth/{photo_id} answers with an empty body; the result is whether the call succeeded (HTTP 2xx).
 */
class DeletePhotoMapper : (Response<Unit>) -> Boolean {
    override fun invoke(response: Response<Unit>): Boolean =
        response.isSuccessful
}
