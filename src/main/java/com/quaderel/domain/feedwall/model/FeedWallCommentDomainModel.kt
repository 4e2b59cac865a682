package com.quaderel.domain.feedwall.model

import com.quaderel.domain.user.UserDomainModel

/**
 * A comment on a feed-wall thread: its author, text and creation time in milliseconds.
 */
data class FeedWallCommentDomainModel(
    val id: Int,
    val author: UserDomainModel,
    val content: String,
    val createdAt: Long
) {
    /** The comment text (same as [content]). */
    val message: String
        get() = content
}
