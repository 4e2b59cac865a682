package threads

import com.quaderel.domain.feedwall.model.FeedWallCommentDomainModel

/**
 * A field-level change of a feed wall thread row. FeedWallThreadDiffCallback sends a list of these
 * as the change payload, and FeedWallThreadsAdapter rebinds only the views each one names.
 */
sealed class UpdateFeedWallThreadUIModel

/** The newest comment's creation time (milliseconds). */
data class UpdateLastCommentDate(val date: Long) : UpdateFeedWallThreadUIModel()

/** The newest comment's text. */
data class UpdateLastCommentContent(val content: String) : UpdateFeedWallThreadUIModel()

/** The newest comment's author name. */
data class UpdateLastCommentAuthorName(val firstName: String, val lastName: String) : UpdateFeedWallThreadUIModel()

/** The newest comment's author picture; without a url the initials stay. */
data class UpdateLastCommentAuthorAvatar(
    val firstName: String,
    val lastName: String,
    val avatarUrl: String?
) : UpdateFeedWallThreadUIModel()

/** The number of comments. */
data class UpdateCommentsCount(val count: Int) : UpdateFeedWallThreadUIModel()

/** The number of likes and whether the current user likes the thread (they travel together). */
data class UpdateLikes(val count: Int, val isLiked: Boolean) : UpdateFeedWallThreadUIModel()

/** The thread text. */
data class UpdateContent(val content: String?) : UpdateFeedWallThreadUIModel()

/** A newest comment that appeared, was replaced or went away (null). */
data class UpdateLastComment(val comment: FeedWallCommentDomainModel?) : UpdateFeedWallThreadUIModel()

/** The thread was pinned (sticky) or unpinned. */
data class UpdatePinned(val isPinned: Boolean) : UpdateFeedWallThreadUIModel()

/** The thread author's name. */
data class UpdateAuthorName(val firstName: String, val lastName: String) : UpdateFeedWallThreadUIModel()

/** The thread author's picture; without a url the initials stay. */
data class UpdateAuthorAvatar(
    val firstName: String,
    val lastName: String,
    val avatarUrl: String?
) : UpdateFeedWallThreadUIModel()

/** The thread author's position and company. */
data class UpdateAuthorPosition(val position: String?, val company: String?) : UpdateFeedWallThreadUIModel()
