package inbox

import app.inbox.model.ChatThread
import app.inbox.model.InboxMessage
import app.inbox.model.InboxThreadUserDomainModel
import users.UserProfile

/** One inbox thread with its message, its users and the thread-user links, for saving. */
data class InboxThreadDomainModel(
    @JvmField val thread: ChatThread,
    @JvmField val messages: InboxMessage,
    @JvmField val users: List<UserProfile>,
    @JvmField val threadUsers: List<InboxThreadUserDomainModel>
)
