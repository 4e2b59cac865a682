package app.friends.state

import app.friends.invitation.FriendInvitationType

/** An invitation the current user has received and not yet answered; stored as 'requested'. */
object FriendRequestedState : FriendInvitationType() {
    override fun toString(): String = "FriendRequestedState"
}
