/*
 * Stateless NavigationAction exposed through INSTANCE; instances compare by identity.
 */
package app.navigation.register;

public final class RegisterNavigationActionK extends NavigationAction {
    public static final RegisterNavigationActionK INSTANCE = new RegisterNavigationActionK();
}
