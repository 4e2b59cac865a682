package inbox

/** The messages of one inbox thread older than pageCursor (a message timestamp; null: the newest page). */
data class InboxMessagesParams(@JvmField val threadId: Int, @JvmField val pageCursor: Long?)
