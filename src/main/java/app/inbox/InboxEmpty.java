/*
 * Inbox event with no fields, exposed as a shared INSTANCE singleton.
 */
package app.inbox;

public final class InboxEmpty extends InboxEvent {
    public static final InboxEmpty INSTANCE = new InboxEmpty();
}
