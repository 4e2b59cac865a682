/*
 * Stateless NavigationAction singleton; use INSTANCE, since equals is identity.
 */
package app.navigation.register;

public final class RegisterNavigationActionF extends NavigationAction {
    public static final RegisterNavigationActionF INSTANCE = new RegisterNavigationActionF();
}
