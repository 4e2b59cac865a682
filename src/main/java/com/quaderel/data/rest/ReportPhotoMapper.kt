package com.quaderel.data.rest

import retrofit2.HttpException
import retrofit2.Response

/**
 * The endpoint answers with an empty body. A status outside 2xx fails the call with HttpException,
 * so errors reach the subscriber.
 */
class ReportPhotoMapper : (Response<Unit>) -> Unit {
    override fun invoke(response: Response<Unit>) {
        if (!response.isSuccessful) throw HttpException(response)
    }
}
