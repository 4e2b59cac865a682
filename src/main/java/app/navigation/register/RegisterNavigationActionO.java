/*
 * Stateless NavigationAction with one INSTANCE; no equals override, so identity.
 */
package app.navigation.register;

public final class RegisterNavigationActionO extends NavigationAction {
    public static final RegisterNavigationActionO INSTANCE = new RegisterNavigationActionO();
}
