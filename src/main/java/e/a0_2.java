package e;

/**
 * The base of the app's two string-pattern filters (app.filter.ExactFilter and WildcardFilter), under
 * the name R8 gave it; they show none of its members, and nothing in the app reads them.
 */
public abstract class a0_2 {
}
