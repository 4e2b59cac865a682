package queries

/** The comments of one feed wall thread (FeedWallStorage.fetchComments). */
data class FeedWallCommentsQuery(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int,
    @JvmField val channelId: Int,
    @JvmField val threadId: Int
)
