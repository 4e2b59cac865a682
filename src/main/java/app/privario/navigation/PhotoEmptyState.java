/*
 * Singleton PhotoState subtype with no fields, shared through INSTANCE.
 */
package app.privario.navigation;

public final class PhotoEmptyState extends PhotoState {

    public static final PhotoEmptyState INSTANCE = new PhotoEmptyState();
}
