package inbox

import app.inbox.model.ChatThread
import app.inbox.model.InboxMessage
import app.inbox.model.InboxThreadUserDomainModel
import users.UserProfile

/** One page of inbox threads (one message each), their users and thread-user links; morePages tells whether another page follows. */
data class InboxThreadsDomainModel(
    @JvmField val threads: List<ChatThread>,
    @JvmField val messages: List<InboxMessage>,
    @JvmField val users: List<UserProfile>,
    @JvmField val threadUsers: List<InboxThreadUserDomainModel>,
    @JvmField val morePages: Boolean
)
