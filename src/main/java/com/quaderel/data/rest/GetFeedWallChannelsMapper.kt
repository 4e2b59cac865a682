package com.quaderel.data.rest

import com.quaderel.data.rest.model.feedwall.FeedWallChannelResponse
import model.ChannelRecord

/**
 * Every channel gets the feed wall component it was loaded for.
 */
class GetFeedWallChannelsMapper(
    private val componentId: Int
) : (List<FeedWallChannelResponse>) -> List<ChannelRecord> {
    override fun invoke(response: List<FeedWallChannelResponse>): List<ChannelRecord> =
        response.map { ChannelRecord(it.id, componentId, it.name, it.isDefault) }
}
