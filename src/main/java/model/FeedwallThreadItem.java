package model;

import users.UserProfile;

/** A feed wall thread with its author (FeedwallQueryCallable kind 3); either part may be null. */
public final class FeedwallThreadItem {
    public final FeedWallThreadData thread;
    public final UserProfile user;

    public FeedwallThreadItem(FeedWallThreadData thread, UserProfile user) {
        this.thread = thread;
        this.user = user;
    }
}
