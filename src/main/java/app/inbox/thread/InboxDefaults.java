/*
 * Holds one shared MultiTypeDiffCallback instance as a static constant.
 */
package app.inbox.thread;

import app.tickets.adapter.MultiTypeDiffCallback;

public abstract class InboxDefaults {
    public static final MultiTypeDiffCallback DIVIDER_DECORATION = new MultiTypeDiffCallback(5);
}
