/*
 * NavigationAction singleton holding no data; instances compare by identity alone.
 */
package app.navigation.register;

public final class RegisterNavigationActionN extends NavigationAction {
    public static final RegisterNavigationActionN INSTANCE = new RegisterNavigationActionN();
}
