package com.quaderel.app.ui.event.feedwall.recycler

import android.view.View
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.feedwall.model.FeedWallCommentDomainModel
import com.quaderel.domain.user.UserDomainModel
import feedwall.FeedWallThreadDomainModel

// The thread row's values, as FeedWallThreadsAdapter reads them from the stored thread, its author
// and its newest comment (feedwall.FeedWallThreadDomainModel, the PagedList item of the view model).

val FeedWallThreadDomainModel.id: Int get() = thread.threadId

val FeedWallThreadDomainModel.author: UserDomainModel get() = DataModelMapper.toUserDomainModel(user, null)

/** A sticky thread is pinned: shown with the pin and the administrator tag. */
val FeedWallThreadDomainModel.isPinned: Boolean get() = thread.isSticky

/** The name shown on a pinned thread (in the first-name slot). */
val FeedWallThreadDomainModel.authorName: String? get() = "${user.firstName} ${user.lastName}".trim()

val FeedWallThreadDomainModel.authorAvatar: AttachmentDomainModel?
    get() = DataModelMapper.toAttachmentDomainModel(user.picture)

val FeedWallThreadDomainModel.attachment: AttachmentDomainModel?
    get() = DataModelMapper.toAttachmentDomainModel(thread.image)

val FeedWallThreadDomainModel.content: String get() = thread.message.orEmpty()

val FeedWallThreadDomainModel.likesCount: Int get() = thread.likesCounter

val FeedWallThreadDomainModel.commentsCount: Int get() = thread.commentsCounter

val FeedWallThreadDomainModel.createdAt: Long get() = thread.createdAt

val FeedWallThreadDomainModel.isLiked: Boolean get() = thread.isLiked

/** The newest comment with its author; null without a comment row or without its author. */
val FeedWallThreadDomainModel.lastComment: FeedWallCommentDomainModel?
    get() {
        val record = comment?.comment ?: return null
        val commentAuthor = comment?.user ?: return null
        return FeedWallCommentDomainModel(
            record.commentId,
            DataModelMapper.toUserDomainModel(commentAuthor, null),
            record.message.orEmpty(),
            record.createdAtTimeStamp
        )
    }

/** PersonView's view lookup (private there), for the pin image of a thread row. */
fun PersonView.findCachedView(id: Int): View? = findViewById(id)
