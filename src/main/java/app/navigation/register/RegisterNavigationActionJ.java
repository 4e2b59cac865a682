/*
 * NavigationAction singleton without state; equals is not overridden, so identity.
 */
package app.navigation.register;

public final class RegisterNavigationActionJ extends NavigationAction {
    public static final RegisterNavigationActionJ INSTANCE = new RegisterNavigationActionJ();
}
