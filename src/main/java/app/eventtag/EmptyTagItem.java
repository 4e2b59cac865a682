/*
 * Stateless TagItem subclass with one shared INSTANCE and no equals override, so instances compare
 * by identity.
 */
package app.eventtag;

public final class EmptyTagItem extends TagItem {
    public static final EmptyTagItem INSTANCE = new EmptyTagItem();
}
