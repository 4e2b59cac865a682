package chat;

import app.inbox.model.InboxMessage;

import users.UserProfile;

/** One inbox message with its sender (CursorListMapper kind 3); either part may be null. */
public final class InboxMessageItem {
    public final InboxMessage message;
    public final UserProfile user;

    public InboxMessageItem(InboxMessage message, UserProfile user) {
        this.message = message;
        this.user = user;
    }
}
