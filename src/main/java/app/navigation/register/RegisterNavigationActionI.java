/*
 * Stateless NavigationAction; INSTANCE is its one shared value, identity equality.
 */
package app.navigation.register;

public final class RegisterNavigationActionI extends NavigationAction {
    public static final RegisterNavigationActionI INSTANCE = new RegisterNavigationActionI();
}
