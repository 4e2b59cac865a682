package invitations

import com.quaderel.domain.user.UserDomainModel

/**
 * A row of the friend invitations list. viewType picks the row layout in InvitationsAdapter:
 * 0 incoming invitation, 1 outgoing invitation, 2 incoming section header, 3 outgoing header.
 */
sealed class InvitationListItem(@JvmField val viewType: Int)

data class IncomingInvitationItem(@JvmField val user: UserDomainModel) : InvitationListItem(0)

data class OutgoingInvitationItem(@JvmField val user: UserDomainModel) : InvitationListItem(1)

object IncomingHeader : InvitationListItem(2)

object OutgoingHeader : InvitationListItem(3)
