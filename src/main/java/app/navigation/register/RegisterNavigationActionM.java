/*
 * Stateless NavigationAction; share INSTANCE, since equality falls back to identity.
 */
package app.navigation.register;

public final class RegisterNavigationActionM extends NavigationAction {
    public static final RegisterNavigationActionM INSTANCE = new RegisterNavigationActionM();
}
