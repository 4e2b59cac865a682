package common

import com.quaderel.domain.user.UserDomainModel

/**
 * The invitations list's host (InvitationsFragment): a row's decline or withdraw button hands it the
 * invitation's user.
 */
interface InvitationListener {
    fun cancelInvitation(user: UserDomainModel)
}
