/*
 * Records a friend invitation as a user id plus a FriendInvitationType, and compares and hashes by
 * both fields. The constructor runs g_2.i on userId only, not on type.
 */
package app.friends.model;

import app.friends.invitation.FriendInvitationType;

import wr.g_2;

public final class FriendInvitationDb {
    public final String userId;
    public final FriendInvitationType type;

    public FriendInvitationDb(String userId, FriendInvitationType type) {
        g_2.i(userId, "userId");
        this.userId = userId;
        this.type = type;
    }

    @Override
    public String toString() {
        return "FriendInvitationDB(userId=" + this.userId + ", type=" + this.type + ")";
    }

    @Override
    public int hashCode() {
        // The two hashes combine as userIdHash*31 + typeHash, so hashes of 2 and 5 give 2*31+5 =
        // 67.
        int result = this.userId.hashCode();
        result = result * 31 + this.type.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }else if(!(other instanceof FriendInvitationDb)) {
            return false;
        }else {
            FriendInvitationDb that = (FriendInvitationDb)other;
            // userId is compared first, and type is compared only when the userIds match.
            if(!g_2.b(this.userId, that.userId)) {
                return false;
            }else {
                return g_2.b(this.type, that.type);
            }
        }
    }
}
