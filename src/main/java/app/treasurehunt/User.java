/*
 * ChannelSource value wrapping a UserDomainModel, with equality, hash and text form all delegated
 * to that user.
 */
package app.treasurehunt;

import com.quaderel.domain.user.UserDomainModel;

import wr.g_2;

public final class User extends ChannelSource {
    public final UserDomainModel user;

    public User(UserDomainModel userDomainModel) {
        g_2.i(userDomainModel, "user");
        this.user = userDomainModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof User) ? false : g_2.b(this.user, ((User) obj).user);
    }

    @Override
    public final int hashCode() {
        // Calls the user's own hashCode directly, so the wrapped model must be non-null and its
        // hash decides this one.
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "User(user=" + this.user + ")";
    }
}
