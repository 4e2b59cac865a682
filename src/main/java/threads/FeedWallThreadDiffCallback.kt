/*
 * Lets DiffUtil match feed wall threads by id and work out which bound fields of a matched thread
 * differ, so a row can update just those views. areContentsTheSame and getChangePayload both call
 * changes, so a row counts as changed exactly when at least one payload comes out. Fields that
 * changes does not look at never make two versions of a thread differ.
 */
package threads

import androidx.recyclerview.widget.DiffUtil
import com.quaderel.app.ui.event.feedwall.recycler.authorAvatar
import com.quaderel.app.ui.event.feedwall.recycler.commentsCount
import com.quaderel.app.ui.event.feedwall.recycler.content
import com.quaderel.app.ui.event.feedwall.recycler.id
import com.quaderel.app.ui.event.feedwall.recycler.isLiked
import com.quaderel.app.ui.event.feedwall.recycler.isPinned
import com.quaderel.app.ui.event.feedwall.recycler.lastComment
import com.quaderel.app.ui.event.feedwall.recycler.likesCount
import feedwall.FeedWallThreadDomainModel

/**
 * Diff of feed wall thread rows: the same thread id is the same row; a changed row gets the list
 * of UpdateFeedWallThreadUIModel payloads of the fields that changed (an empty list when none of
 * the bound fields changed).
 */
class FeedWallThreadDiffCallback : DiffUtil.ItemCallback<FeedWallThreadDomainModel>() {

    /**
     * Only the id matters here, so a thread whose id changes is removed and inserted rather than
     * updated.
     */
    override fun areItemsTheSame(previous: FeedWallThreadDomainModel, current: FeedWallThreadDomainModel): Boolean =
        previous.id == current.id

    /**
     * For a changed row, changes runs twice: once here and again in getChangePayload.
     */
    override fun areContentsTheSame(previous: FeedWallThreadDomainModel, current: FeedWallThreadDomainModel): Boolean =
        changes(previous, current).isEmpty()

    override fun getChangePayload(previous: FeedWallThreadDomainModel, current: FeedWallThreadDomainModel): Any =
        changes(previous, current)

    /**
     * Payloads are added in a fixed order: pinned, author name, avatar, position, content, likes,
     * comment count, then the newest comment.
     */
    fun changes(previous: FeedWallThreadDomainModel, current: FeedWallThreadDomainModel): List<UpdateFeedWallThreadUIModel> =
        buildList {
            val prevUser = previous.user
            val currUser = current.user
            if (previous.isPinned != current.isPinned) add(UpdatePinned(current.isPinned))
            // Either name part differing yields one UpdateAuthorName carrying both current parts.
            if (prevUser.firstName != currUser.firstName || prevUser.lastName != currUser.lastName) {
                add(UpdateAuthorName(currUser.firstName, currUser.lastName))
            }
            if (prevUser.picture != currUser.picture) {
                // The avatar payload carries the current names with the thumbnail url, which is
                // null when current.authorAvatar is null.
                add(UpdateAuthorAvatar(currUser.firstName, currUser.lastName, current.authorAvatar?.thumbnailUrl))
            }
            if (prevUser.position != currUser.position || prevUser.company != currUser.company) {
                add(UpdateAuthorPosition(currUser.position, currUser.company))
            }
            if (previous.content != current.content) add(UpdateContent(current.content))
            // Count and liked state travel together. For example, isLiked going from false to true
            // with count 4 to 5 gives one UpdateLikes(5, true).
            if (previous.likesCount != current.likesCount || previous.isLiked != current.isLiked) {
                add(UpdateLikes(current.likesCount, current.isLiked))
            }
            if (previous.commentsCount != current.commentsCount) add(UpdateCommentsCount(current.commentsCount))
            val prevComment = previous.lastComment
            val currComment = current.lastComment
            // Safe calls make two null comments compare equal, so neither branch adds anything. A
            // null on one side only, or two different ids, takes this first branch.
            if (prevComment?.id != currComment?.id) {
                // another (or no) newest comment: the whole block is rebound
                add(UpdateLastComment(currComment))
            } else if (prevComment != null && currComment != null) {
                // When both sides hold the same comment id, each changed part is reported as its
                // own payload.
                if (prevComment.content != currComment.content) add(UpdateLastCommentContent(currComment.content))
                if (prevComment.createdAt != currComment.createdAt) add(UpdateLastCommentDate(currComment.createdAt))
                val prevAuthor = prevComment.author
                val currAuthor = currComment.author
                if (prevAuthor.firstName != currAuthor.firstName || prevAuthor.lastName != currAuthor.lastName) {
                    add(UpdateLastCommentAuthorName(currAuthor.firstName, currAuthor.lastName))
                }
                if (prevAuthor.picture != currAuthor.picture) {
                    // Unlike the thread author's avatar above, this thumbnail is read straight
                    // from the comment author's picture.
                    add(UpdateLastCommentAuthorAvatar(currAuthor.firstName, currAuthor.lastName, currAuthor.picture?.thumbnailUrl))
                }
            }
        }
}
