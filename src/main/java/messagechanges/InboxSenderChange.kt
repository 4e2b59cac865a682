package messagechanges

import com.quaderel.domain.user.UserDomainModel

/** Inbox message row payload (MultiTypeDiffCallback type 4): the new sender. */
data class InboxSenderChange(@JvmField val sender: UserDomainModel?)
