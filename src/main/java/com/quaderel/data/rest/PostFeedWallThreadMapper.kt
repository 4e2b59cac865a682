/*
 * Maps the posted thread to FeedWallThreadDomainModel with RestModelMapper.toFeedWallThread,
 * passing along the channelId fixed at construction, so one instance serves one channel.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.feedwall.FeedWallThreadResponse
import feedwall.FeedWallThreadDomainModel

class PostFeedWallThreadMapper(
    private val channelId: Int
) : (FeedWallThreadResponse) -> FeedWallThreadDomainModel {
    override fun invoke(response: FeedWallThreadResponse): FeedWallThreadDomainModel =
        RestModelMapper.toFeedWallThread(response, channelId)
}
