package userstate;

/**
 * Any other failure while loading a user (ViewModelCallback kind 22). Stateless; every post shares INSTANCE.
 */
public final class UserGenericError extends app.user.UserEvent {
    public static final UserGenericError INSTANCE = new UserGenericError();

    private UserGenericError() {
    }
}
