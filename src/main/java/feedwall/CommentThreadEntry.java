package feedwall;

import model.CommentRecord;
import model.FeedWallThreadData;

import users.UserProfile;

/**
 * One row of the feed wall thread list (CursorListMapper kind 0): the thread and its author, and
 * one comment with the comment's author (commentuser_ columns). Each part may be null.
 */
public final class CommentThreadEntry {
    public final FeedWallThreadData thread;
    public final UserProfile user;
    public final CommentRecord comment;
    public final UserProfile commentUser;

    public CommentThreadEntry(FeedWallThreadData thread, UserProfile user, CommentRecord comment, UserProfile commentUser) {
        this.thread = thread;
        this.user = user;
        this.comment = comment;
        this.commentUser = commentUser;
    }
}
