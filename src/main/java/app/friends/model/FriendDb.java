package app.friends.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash use userId alone, so two instances with the same id act as the same map key or
 * set member.
 */
public final class FriendDb {
    public final String userId;

    public FriendDb(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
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
            return Intrinsics.areEqual(this.userId, that.userId);
        }
    }
}
