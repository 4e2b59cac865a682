/*
 * Pairs a FriendInvitationDb with a list of user entries, and compares and hashes by both parts.
 * The constructor runs g_2.i on the invitation only.
 */
package app.friends.model;

import java.util.ArrayList;
import java.util.List;

import wr.g_2;

public final class FriendInvitationWithUserDb {
    public final FriendInvitationDb friendInvitation;
    public final List user;

    /**
     * Takes an ArrayList but stores it under the List type. The list is held by reference, not
     * copied, so later changes by the caller show through user.
     */
    public FriendInvitationWithUserDb(FriendInvitationDb friendInvitation, ArrayList user) {
        g_2.i(friendInvitation, "friendInvitation");
        this.friendInvitation = friendInvitation;
        this.user = user;
    }

    @Override
    public String toString() {
        return "FriendInvitationWithUserDB(friendInvitation=" + this.friendInvitation + ", user=" + this.user + ')';
    }

    @Override
    public int hashCode() {
        // The hash is invitationHash*31 + userListHash, the same scheme FriendInvitationDb uses.
        int result = this.friendInvitation.hashCode();
        result = result * 31 + this.user.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }else if(!(other instanceof FriendInvitationWithUserDb)) {
            return false;
        }else {
            FriendInvitationWithUserDb that = (FriendInvitationWithUserDb)other;
            return g_2.b(this.friendInvitation, that.friendInvitation) && g_2.b(this.user, that.user);
        }
    }
}
