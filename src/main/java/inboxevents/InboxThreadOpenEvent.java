package inboxevents;

/**
 * Posted by InboxThreadViewModel once the backend has joined the current user into a video call
 * with the thread's other user (CheckInEventCallback kind 3): the two users' uuids.
 */
public final class InboxThreadOpenEvent {
    public final String userUuid;
    public final String toUserUuid;

    public InboxThreadOpenEvent(String userUuid, String toUserUuid) {
        this.userUuid = userUuid;
        this.toUserUuid = toUserUuid;
    }
}
