package comment

/** The host of a thread's comment list (ThreadCommentAdapter): a comment and its author tapped. */
interface CommentClickListener {
    fun onCommentClick(position: Int)

    fun onUserClick(userId: String)
}
