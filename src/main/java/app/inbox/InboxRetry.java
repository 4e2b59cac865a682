/*
 * Inbox event holding no data, available as the INSTANCE singleton field.
 */
package app.inbox;

public final class InboxRetry extends InboxEvent {
    public static final InboxRetry INSTANCE = new InboxRetry();
}
