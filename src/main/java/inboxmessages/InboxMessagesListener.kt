package inboxmessages

import app.inbox2.InboxMessageModel

/** What the inbox thread's message list reports to its screen (InboxThreadFragment). */
interface InboxMessagesListener {
    /** A message that failed to send (state ERROR) was tapped: offer to send it again (ResendMessageDialog). */
    fun onFailedMessageClick(message: InboxMessageModel)
}
