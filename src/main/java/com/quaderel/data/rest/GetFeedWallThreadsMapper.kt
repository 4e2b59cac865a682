/*
 * Takes the thread list out of a feed wall answer with metadata and maps each thread, keeping
 * order.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.feedwall.FeedWallThreadsWithMetaResponse
import feedwall.FeedWallThreadDomainModel

class GetFeedWallThreadsMapper(
    private val channelId: Int
) : (FeedWallThreadsWithMetaResponse) -> List<FeedWallThreadDomainModel> {
    /**
     * Every thread gets the same constructor channelId, and the metadata is not read.
     */
    override fun invoke(response: FeedWallThreadsWithMetaResponse): List<FeedWallThreadDomainModel> =
        response.threads.map { RestModelMapper.toFeedWallThread(it, channelId) }
}
