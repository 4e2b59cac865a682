package model

/**
 * Row of feedwall_comments (FeedwallInsertAdapter kind 2). Built positionally from a row and with
 * named arguments from the REST response (RestModelMapper). isFetchedFromRemote is false for a
 * comment written locally and not yet confirmed by the server.
 */
class CommentRecord(
    id: Int,
    text: String?,
    uuid: String?,
    feedWallThreadId: Int,
    userId: String?,
    createdAt: Long,
    updatedAt: Long,
    synced: Boolean
) {
    @JvmField val commentId: Int = id
    @JvmField val message: String? = text
    @JvmField val uuid: String? = uuid
    @JvmField val threadId: Int = feedWallThreadId
    @JvmField val userId: String? = userId
    @JvmField val createdAtTimeStamp: Long = createdAt
    @JvmField val updatedAtTimestamp: Long = updatedAt
    @JvmField val isFetchedFromRemote: Boolean = synced
}
