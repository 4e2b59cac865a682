package agenda;

import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.domain.user.UserDomainModel;

import users.UserProfile;

/** A session_discussion_posts row with its author's users row (null for an anonymous post). */
public final class SessionDiscussionPostDomainModel {
    public final DiscussionPostData discussionPost;
    public final UserProfile userSummary;

    public SessionDiscussionPostDomainModel(DiscussionPostData discussionPost, UserProfile userSummary) {
        this.discussionPost = discussionPost;
        this.userSummary = userSummary;
    }

    // The names the discussion list (SessionDiscussionAdapter, DiffCallback kind 6) reads.
    public int getId() {
        return discussionPost.postId;
    }

    public String getText() {
        return discussionPost.message;
    }

    public long getCreatedAt() {
        return discussionPost.createdAtTimestamp;
    }

    public long getTime() {
        return discussionPost.createdAtTimestamp;
    }

    public int getLikeCount() {
        return discussionPost.likesCount;
    }

    public int getLikes() {
        return discussionPost.likesCount;
    }

    public boolean isLiked() {
        return discussionPost.isLiked;
    }

    public boolean getLiked() {
        return discussionPost.isLiked;
    }

    /** The author as a person row shows it; null for an anonymous post. */
    public UserDomainModel getAuthor() {
        return userSummary == null ? null : DataModelMapper.INSTANCE.toUserProfileDomainModel(userSummary);
    }
}
