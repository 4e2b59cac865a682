package app.inbox;

/**
 * A state of the inbox thread list (the classes beside this one), posted by InboxViewModel and shown
 * by InboxFragment: the first page loading, empty, failed, refreshing, a further page loading, a
 * page loaded (MoreThreadsLoaded), no more pages, a thread loaded to open (InboxThreadLoaded), and
 * InboxRetry, the signal that the paged list was built anew.
 */
public abstract class InboxEvent {
}
