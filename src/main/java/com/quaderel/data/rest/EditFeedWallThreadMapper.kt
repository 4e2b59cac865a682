package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.feedwall.FeedWallThreadResponse
import feedwall.FeedWallThreadDomainModel

/**
 * The edited thread with its author and last comment; channelId is stored as the thread's
 * threadInDbId, as for the other thread calls.
 */
class EditFeedWallThreadMapper(
    private val channelId: Int
) : (FeedWallThreadResponse) -> FeedWallThreadDomainModel {
    override fun invoke(response: FeedWallThreadResponse): FeedWallThreadDomainModel =
        RestModelMapper.toFeedWallThread(response, channelId)
}
