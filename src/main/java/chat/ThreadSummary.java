package chat;

import app.inbox.model.ChatThread;

import users.UserProfile;

/**
 * One row of the inbox thread list (CursorListMapper kinds 4 and 5): the thread, one participant
 * and the thread's last message. Thread and user are null when all their columns are NULL.
 */
public final class ThreadSummary {
    public final ChatThread thread;
    public final UserProfile user;
    public final String lastMessage;
    public final String lastMessageTimestamp;

    public ThreadSummary(ChatThread thread, UserProfile user, String lastMessage, String lastMessageTimestamp) {
        this.thread = thread;
        this.user = user;
        this.lastMessage = lastMessage;
        this.lastMessageTimestamp = lastMessageTimestamp;
    }
}
