package app.user;

/**
 * Stateless event; all users share INSTANCE and compare by identity.
 */
public final class UserEmpty extends UserEvent {
    public static final UserEmpty INSTANCE = new UserEmpty();
}
