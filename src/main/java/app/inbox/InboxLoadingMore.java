/*
 * Payload-free inbox event; the INSTANCE field holds its shared object.
 */
package app.inbox;

public final class InboxLoadingMore extends InboxEvent {
    public static final InboxLoadingMore INSTANCE = new InboxLoadingMore();
}
