package com.quaderel.data.rest

import retrofit2.HttpException
import retrofit2.Response

/**
 * The endpoint answers with an empty body. A status outside 2xx fails the call with HttpException,
 * so errors reach the subscriber; a deletion answers true (the storage and the lead list's observer
 * read a Boolean).
 */
class DeleteLeadMapper : (Response<Unit>) -> Boolean {
    override fun invoke(response: Response<Unit>): Boolean {
        if (!response.isSuccessful) throw HttpException(response)
        return true
    }
}
