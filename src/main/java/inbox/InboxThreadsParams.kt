package inbox

/** One page of the user's inbox threads; page null is the first page, archived picks the archive. */
data class InboxThreadsParams(@JvmField val page: Int?, @JvmField val archived: Boolean)
