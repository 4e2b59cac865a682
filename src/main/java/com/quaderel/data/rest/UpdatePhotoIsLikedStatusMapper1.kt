package com.quaderel.data.rest

import com.quaderel.data.rest.model.privario.PrivaRioLikeResponse

/**
 * The new like counter and state are passed on unchanged.
 */
class UpdatePhotoIsLikedStatusMapper1 : (PrivaRioLikeResponse) -> PrivaRioLikeResponse {
    override fun invoke(response: PrivaRioLikeResponse): PrivaRioLikeResponse =
        response
}
