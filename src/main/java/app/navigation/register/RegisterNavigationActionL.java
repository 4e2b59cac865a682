/*
 * NavigationAction singleton with no fields, reached through INSTANCE; identity equality.
 */
package app.navigation.register;

public final class RegisterNavigationActionL extends NavigationAction {
    public static final RegisterNavigationActionL INSTANCE = new RegisterNavigationActionL();
}
