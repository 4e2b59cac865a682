/*
 * Turns the pending-invitations answer of an accept call into the friend-invitation insert model.
 */
package com.quaderel.data.rest

import app.friends.model.FriendInvitationsInsertModel
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.friends.PendingInvitationsResponse

/**
 * The invitation lists after the change.
 */
class AcceptInvitationFromUserMapper : (PendingInvitationsResponse) -> FriendInvitationsInsertModel {
    /**
     * Delegates wholly to RestModelMapper.toPendingInvitations, as the add and cancel invitation
     * mappers do.
     */
    override fun invoke(response: PendingInvitationsResponse): FriendInvitationsInsertModel =
        RestModelMapper.toPendingInvitations(response)
}
