/*
 * Carries two lists, invitations and users, together as one value for an insert. equals and
 * hashCode both cover the two lists, in that order.
 */
package app.friends.model;

import java.util.ArrayList;
import java.util.List;

import wr.g_2;

public final class FriendInvitationsInsertModel {
    public final List friendInvitations;
    public final List users;

    /**
     * No argument checks run here. Both ArrayLists are stored by reference, so later changes made
     * by the caller show through the fields.
     */
    public FriendInvitationsInsertModel(ArrayList friendInvitations, ArrayList users) {
        this.friendInvitations = friendInvitations;
        this.users = users;
    }

    @Override
    public String toString() {
        return "FriendInvitationsInsertModel(friendInvitations=" + this.friendInvitations + ", users=" + this.users + ')';
    }

    @Override
    public int hashCode() {
        int result = this.friendInvitations.hashCode();
        result = result * 31 + this.users.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }else if(!(other instanceof FriendInvitationsInsertModel)) {
            return false;
        }else {
            FriendInvitationsInsertModel that = (FriendInvitationsInsertModel)other;
            // The && skips the users comparison when the invitation lists already differ.
            return g_2.b(this.friendInvitations, that.friendInvitations) && g_2.b(this.users, that.users);
        }
    }
}
