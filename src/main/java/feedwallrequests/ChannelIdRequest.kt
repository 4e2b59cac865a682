package feedwallrequests

/** One feed wall channel (FeedWallStorage.isChannelDataLoaded). */
data class ChannelIdRequest(@JvmField val channelId: Int)
