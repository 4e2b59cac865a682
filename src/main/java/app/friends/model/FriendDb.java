/*
 * Wraps a single user id as a friend record whose identity is that id alone: hashCode is the
 * userId hash, and equals compares only userId through g_2.b once the same-instance and type
 * checks have passed.
 */
package app.friends.model;

import wr.g_2;

public final class FriendDb {
    public final String userId;

    public FriendDb(String userId) {
        g_2.i(userId, "userId");
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "FriendDB(userId=" + this.userId + ')';
    }

    @Override
    public int hashCode() {
        return this.userId.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }else if(!(other instanceof FriendDb)) {
            return false;
        }else {
            FriendDb that = (FriendDb)other;
            return g_2.b(this.userId, that.userId);
        }
    }
}
