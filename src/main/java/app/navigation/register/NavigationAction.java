/*
 * Empty abstract base for the stateless navigation action singletons in this package.
 */
package app.navigation.register;

public abstract class NavigationAction {
}
