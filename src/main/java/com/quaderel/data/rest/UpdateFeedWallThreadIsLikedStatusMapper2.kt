package com.quaderel.data.rest

import com.quaderel.data.rest.model.feedwall.FeedWallThreadLikeResponse

/**
 * The new like counter and state are passed on unchanged.
 */
class UpdateFeedWallThreadIsLikedStatusMapper2 : (FeedWallThreadLikeResponse) -> FeedWallThreadLikeResponse {
    override fun invoke(response: FeedWallThreadLikeResponse): FeedWallThreadLikeResponse =
        response
}
