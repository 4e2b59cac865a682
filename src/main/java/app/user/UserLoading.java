package app.user;

/**
 * Stateless event; all users share INSTANCE and compare by identity.
 */
public final class UserLoading extends UserEvent {
    public static final UserLoading INSTANCE = new UserLoading();
}
