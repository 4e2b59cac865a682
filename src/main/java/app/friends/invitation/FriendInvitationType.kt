package app.friends.invitation

/**
 * Direction of a friend invitation, stored in friend_invitations.type as 'pending' or 'requested'
 * (SqlInsertAdapter kind 2 writes it, FriendInvitationsQueryCallable reads it back).
 */
abstract class FriendInvitationType
