package userstate;

/**
 * The user asked for is unknown (ViewModelCallback kind 22 error codes). Stateless; every post shares INSTANCE.
 */
public final class UserNotFound extends app.user.UserEvent {
    public static final UserNotFound INSTANCE = new UserNotFound();

    private UserNotFound() {
    }
}
