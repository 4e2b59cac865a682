/*
 * Stateless inbox event published as one static INSTANCE object.
 */
package app.inbox;

public final class InboxRefreshing extends InboxEvent {
    public static final InboxRefreshing INSTANCE = new InboxRefreshing();
}
