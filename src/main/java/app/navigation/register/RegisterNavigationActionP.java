/*
 * NavigationAction singleton without fields; use INSTANCE and compare by identity.
 */
package app.navigation.register;

public final class RegisterNavigationActionP extends NavigationAction {
    public static final RegisterNavigationActionP INSTANCE = new RegisterNavigationActionP();
}
