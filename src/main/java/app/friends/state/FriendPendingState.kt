package app.friends.state

import app.friends.invitation.FriendInvitationType

/** An invitation the current user has sent, waiting for the other user's answer; stored as 'pending'. */
object FriendPendingState : FriendInvitationType() {
    override fun toString(): String = "FriendPendingState"
}
