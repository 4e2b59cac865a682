package signals

/** Signal posted by InboxThreadViewModel.loadThreadMessages: the thread's paged message list was replaced. */
object MessagesLoaded
