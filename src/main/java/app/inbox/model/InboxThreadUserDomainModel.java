package app.inbox.model;

/** Row of inbox_thread_user_join: one participant of one inbox thread (SqlInsertAdapter kind 5). */
public final class InboxThreadUserDomainModel {
    public final int threadId;
    public final String userId;

    public InboxThreadUserDomainModel(int threadId, String userId) {
        this.threadId = threadId;
        this.userId = userId;
    }
}
