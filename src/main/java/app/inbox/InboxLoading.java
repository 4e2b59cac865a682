/*
 * Inbox event without payload, provided as the ready-made INSTANCE constant.
 */
package app.inbox;

public final class InboxLoading extends InboxEvent {
    public static final InboxLoading INSTANCE = new InboxLoading();
}
