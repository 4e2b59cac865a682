/*
 * Reduces a comment-deletion answer to its success flag; false is returned, not thrown.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.feedwall.FeedWallDeleteCommentResponse

class DeleteFeedWallCommentMapper : (FeedWallDeleteCommentResponse) -> Boolean {
    override fun invoke(response: FeedWallDeleteCommentResponse): Boolean =
        response.success
}
