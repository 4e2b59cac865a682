package app.inbox.thread;

/**
 * A partial rebind of an inbox thread row: MultiTypeDiffCallback type 5 sends a list of these, one
 * per changed field (InboxMessageItem, InboxNameItem, InboxReadStateItem, InboxTimestampItem,
 * InboxUserItem).
 */
public abstract class InboxThreadItem {
}
