/*
 * NavigationAction singleton with no fields; compare instances by identity only.
 */
package app.navigation.register;

public final class RegisterNavigationActionH extends NavigationAction {
    public static final RegisterNavigationActionH INSTANCE = new RegisterNavigationActionH();
}
