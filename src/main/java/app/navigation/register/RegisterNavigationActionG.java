/*
 * Stateless NavigationAction with one shared INSTANCE; equality is by identity.
 */
package app.navigation.register;

public final class RegisterNavigationActionG extends NavigationAction {
    public static final RegisterNavigationActionG INSTANCE = new RegisterNavigationActionG();
}
