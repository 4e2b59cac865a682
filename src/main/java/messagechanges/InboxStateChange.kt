package messagechanges

import com.quaderel.domain.inbox.InboxMessageState

/** Inbox message row payload (MultiTypeDiffCallback type 4): the new send state. */
data class InboxStateChange(@JvmField val state: InboxMessageState?)
