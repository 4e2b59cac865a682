/*
 * Stateless NavigationAction reached through INSTANCE; equality is object identity.
 */
package app.navigation.register;

public final class RegisterNavigationActionQ extends NavigationAction {
    public static final RegisterNavigationActionQ INSTANCE = new RegisterNavigationActionQ();
}
