package com.quaderel.domain.feedwall.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.user.UserDomainModel
import model.AttachmentHolder

/**
 * A feed wall thread as its screen (FeedWallThreadFragment) shows it: the author (or the event, when
 * the event posted it), the text, the picture, likes and comments.
 */
class FeedWallThreadDomainModel(
    val id: Int,
    val user: UserDomainModel,
    val message: String,
    attachment: AttachmentDomainModel?,
    val createdAt: Long,
    val likesCount: Int,
    val commentsCount: Int,
    val isLiked: Boolean,
    val isPostedByEvent: Boolean = false,
    val eventName: String? = null,
    val eventLogo: AttachmentDomainModel? = null,
) : AttachmentHolder(attachment) {
    /** The text (as the post screen fills its form with it). */
    val text: String get() = message
}
