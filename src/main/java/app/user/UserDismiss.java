package app.user;

/**
 * Stateless event: the user-actions popup has done its work and closes.
 */
public final class UserDismiss extends UserEvent {
    public static final UserDismiss INSTANCE = new UserDismiss();
}
