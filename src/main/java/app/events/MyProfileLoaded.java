/*
 * A ProfileEvent wrapping one UserDomainModel, with equals, hashCode and toString using only that
 * user.
 */
package app.events;

import com.quaderel.domain.user.UserDomainModel;

import wr.g_2;

public final class MyProfileLoaded extends ProfileEvent {
    public final UserDomainModel user;

    public MyProfileLoaded(UserDomainModel user) {
        super();
        // user goes through g_2.i before assignment, and hashCode calls user.hashCode() with no
        // null branch.
        g_2.i(user, "user");
        this.user = user;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyProfileLoaded)) {
            return false;
        }
        MyProfileLoaded other = (MyProfileLoaded) obj;
        if (!g_2.b(this.user, other.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "MyProfileLoaded(user=" + this.user + ")";
    }
}
