/*
 * Inbox event carrying nothing, reachable through its static INSTANCE field.
 */
package app.inbox;

public final class InboxNoMoreThreads extends InboxEvent {
    public static final InboxNoMoreThreads INSTANCE = new InboxNoMoreThreads();
}
