/*
 * Reduces a post-deletion answer to its success flag; false is returned, not thrown.
 */
package com.quaderel.data.rest

import com.quaderel.data.rest.model.feedwall.FeedWallDeletePostResponse

class DeleteFeedWallThreadMapper : (FeedWallDeletePostResponse) -> Boolean {
    override fun invoke(response: FeedWallDeletePostResponse): Boolean =
        response.success
}
