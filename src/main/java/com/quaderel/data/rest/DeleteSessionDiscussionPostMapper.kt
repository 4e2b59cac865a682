package com.quaderel.data.rest

import retrofit2.Response

/**
 * DELETE .../discussion/question/{session_discussion_post_id}/delete answers with an empty body; the result is whether the call succeeded (HTTP 2xx).
 */
class DeleteSessionDiscussionPostMapper : (Response<Unit>) -> Boolean {
    override fun invoke(response: Response<Unit>): Boolean =
        response.isSuccessful
}
