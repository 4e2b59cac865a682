/*
 * Holds one discussion post as an immutable value, which SessionDiscussionPostDomainModel exposes
 * through its getters.
 */
package agenda;

/** A row of session_discussion_posts. */
public final class DiscussionPostData {
    public final int postId;
    public final int sessionId;
    public final String userId;
    public final String message;
    /**
     * SessionDiscussionPostDomainModel returns this value from both getCreatedAt and getTime.
     */
    public final long createdAtTimestamp;
    public final int likesCount;
    public final boolean isLiked;

    public DiscussionPostData(int postId, int sessionId, String userId, String message, long createdAtTimestamp,
            int likesCount, boolean isLiked) {
        this.postId = postId;
        this.sessionId = sessionId;
        this.userId = userId;
        this.message = message;
        this.createdAtTimestamp = createdAtTimestamp;
        this.likesCount = likesCount;
        this.isLiked = isLiked;
    }
}
