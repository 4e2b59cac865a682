package app.repository;

/**
 * The signed-in state of the user, read by the login, register and account use cases.
 * Implemented by settings.AppSettingsHolder, which keeps the tokens.
 */
public interface AuthorizationRepository {
    boolean isUserLoggedIn();
}
