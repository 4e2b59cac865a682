/*
 * Gives every feed-wall screen state one sealed hierarchy, so observers can branch with an
 * exhaustive when. States without data are objects and compare by identity; states with data are
 * data classes and compare by their fields.
 */
package com.quaderel.app.ui.event.feedwall

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.feedwall.model.FeedWallCommentDomainModel
import com.quaderel.domain.user.UserDomainModel

/**
 * UI state posted by the feed-wall view models (threads list, single thread, post editor).
 */
sealed class FeedWallUIModel {

    // Threads list (FeedWallFragment)
    object Initialized : FeedWallUIModel()
    object Loading : FeedWallUIModel()
    /**
     * This is posted to refreshingState when a channel's thread load fails, which stops the
     * refresh indicator.
     */
    object Refreshed : FeedWallUIModel()
    /**
     * Carries the paging key together with whether no further page follows; nextPageKey may be
     * null.
     */
    data class MoreThreadsLoaded(val nextPageKey: Long?, val isLastPage: Boolean) : FeedWallUIModel()
    object Deleted : FeedWallUIModel()
    object DeletePostSuccess : FeedWallUIModel()
    /**
     * user defaults to null, so this popup can be posted without a user, unlike ShowThreadOptions,
     * whose user is required.
     */
    data class ShowThreadOptionPopup(
        val threadId: Int,
        val channelId: Int,
        val isEditable: Boolean, val user: UserDomainModel? = null
    ) : FeedWallUIModel()
    object ConnectionRefreshed : FeedWallUIModel()

    // Post editor (PostFeedWallThreadFragment)
    data class UserLoaded(val user: UserDomainModel) : FeedWallUIModel()
    /**
     * attachment is nullable, so this can be posted with no attachment.
     */
    data class AttachmentLoaded(val attachment: AttachmentDomainModel?) : FeedWallUIModel()
    object Saved : FeedWallUIModel()

    // Single thread (FeedWallThreadFragment)
    object RefreshFinished : FeedWallUIModel()
    object CommentsReady : FeedWallUIModel()
    data class CommentsPageLoaded(val lastCommentId: Long?, val hasMore: Boolean) : FeedWallUIModel()
    object CommentPosted : FeedWallUIModel()
    object ScrollToTop : FeedWallUIModel()
    object CommentEdited : FeedWallUIModel()
    data class ShowThreadOptions(
        val threadId: Int,
        val user: UserDomainModel,
        val isAuthor: Boolean
    ) : FeedWallUIModel()
    data class ShowCommentOptions(
        val commentId: Int,
        val user: UserDomainModel,
        val isAuthor: Boolean
    ) : FeedWallUIModel()
    object ThreadDeleted : FeedWallUIModel()
    object CommentDeleted : FeedWallUIModel()
    data class EditComment(val comment: FeedWallCommentDomainModel) : FeedWallUIModel()
}
