/*
 * Field-free inbox event whose one prepared value is the static INSTANCE.
 */
package app.inbox;

public final class InboxError extends InboxEvent {
    public static final InboxError INSTANCE = new InboxError();
}
