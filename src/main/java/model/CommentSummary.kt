package model

import users.UserProfile

/** A feed wall comment with its author (CursorListMapper kind 1, FeedwallQueryCallable default kind). */
class CommentSummary(commentRecord: CommentRecord?, userSummary: UserProfile?) {
    @JvmField val comment: CommentRecord? = commentRecord
    @JvmField val user: UserProfile? = userSummary
}
