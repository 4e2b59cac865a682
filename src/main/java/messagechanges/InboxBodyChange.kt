package messagechanges

/** Inbox message row payload (MultiTypeDiffCallback type 4): the new body. */
data class InboxBodyChange(@JvmField val body: String?)
