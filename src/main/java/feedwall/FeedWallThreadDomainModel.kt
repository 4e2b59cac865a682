package feedwall

import model.CommentSummary
import model.FeedWallThreadData
import users.UserProfile

/**
 * A feed wall thread as loaded from the REST API: the thread row, its author and its newest
 * comment (null when it has none). The storage writes all three (DeferredActionRunnable case 3).
 */
class FeedWallThreadDomainModel(threadData: FeedWallThreadData, userSummary: UserProfile, lastComment: CommentSummary?) {
    @JvmField val thread: FeedWallThreadData = threadData
    @JvmField val user: UserProfile = userSummary
    @JvmField val comment: CommentSummary? = lastComment
}
