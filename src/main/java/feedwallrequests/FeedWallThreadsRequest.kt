package feedwallrequests

/** The threads of one feed wall channel (FeedWallStorage.getThreads / updateThreads). */
data class FeedWallThreadsRequest(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val channelId: Int
)
