package profileevents;

/**
 * Posted by UserProfileViewModel once the backend has joined the current user into a video call
 * with the profile's user (CheckInEventCallback kind 5): the current user's uuid and the other's.
 */
public final class UserChatEvent {
    public final String currentUserUuid;
    public final String toUserUuid;

    public UserChatEvent(String currentUserUuid, String toUserUuid) {
        this.currentUserUuid = currentUserUuid;
        this.toUserUuid = toUserUuid;
    }
}
