package model

import ri.EventLogo

/**
 * Row of feedwall_threads (FeedwallInsertAdapter kind 1). Built positionally from a row and with
 * named arguments from the REST response (RestModelMapper). The image is embedded with prefix
 * image_; lastCommentId is null for a thread without comments.
 */
class FeedWallThreadData(
    id: Int,
    threadInDbId: Int,
    userId: String?,
    lastCommentId: Int?,
    text: String?,
    isHighlighted: Boolean,
    isSticky: Boolean,
    likeCounter: Int,
    isLikedByMe: Boolean,
    commentsCounter: Int,
    createdAt: Long,
    updatedAt: Long,
    uuid: String?,
    image: EventLogo?
) {
    @JvmField val threadId: Int = id
    /** The channel the thread belongs to. */
    @JvmField val channelId: Int = threadInDbId
    @JvmField val threadUserId: String? = userId
    @JvmField val lastCommentId: Int? = lastCommentId
    @JvmField val message: String? = text
    @JvmField val isHighlighted: Boolean = isHighlighted
    @JvmField val isSticky: Boolean = isSticky
    @JvmField val likesCounter: Int = likeCounter
    @JvmField val isLiked: Boolean = isLikedByMe
    @JvmField val commentsCounter: Int = commentsCounter
    @JvmField val createdAt: Long = createdAt
    @JvmField val updatedAt: Long = updatedAt
    @JvmField val uuid: String? = uuid
    @JvmField val image: EventLogo? = image
}
