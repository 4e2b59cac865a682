package agenda;

import users.UserProfile;

/** A session_discussion_posts row with its author's users row (null for an anonymous post). */
public final class SessionDiscussionPostDomainModel {
    public final DiscussionPostData discussionPost;
    public final UserProfile userSummary;

    public SessionDiscussionPostDomainModel(DiscussionPostData discussionPost, UserProfile userSummary) {
        this.discussionPost = discussionPost;
        this.userSummary = userSummary;
    }
}
