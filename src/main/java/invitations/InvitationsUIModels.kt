package invitations

import com.quaderel.app.ui.global.friends.invitations.InvitationsUIModel

/** An invitation to the user was accepted: the sender is a friend now. */
object InvitationAccepted : InvitationsUIModel()

/** An invitation was declined (to the user) or withdrawn (by the user). */
object InvitationCancelled : InvitationsUIModel()

/** A pull-to-refresh load of the invitations succeeded. */
object RefreshSucceeded : InvitationsUIModel()

/** A pull-to-refresh load of the invitations failed. */
object RefreshFailed : InvitationsUIModel()
