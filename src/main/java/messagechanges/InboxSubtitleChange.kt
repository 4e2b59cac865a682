package messagechanges

/** Inbox message row payload (MultiTypeDiffCallback type 4): the new subtitle. */
data class InboxSubtitleChange(@JvmField val subtitle: String?)
