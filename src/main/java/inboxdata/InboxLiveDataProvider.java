package inboxdata;

/**
 * What the inbox screens are given to build their paged lists from; it is the InboxStorage, whose
 * threadDao and messageDao the view models read (they cast it).
 */
public interface InboxLiveDataProvider {
}
