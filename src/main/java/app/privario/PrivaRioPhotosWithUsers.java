/*
 * Bundles a list of photos with a list of users and compares them by list equality, which for
 * java.util.List depends on element order as well as contents. Unlike the two classes above, the
 * constructor does no null check, and it takes ArrayList arguments though both fields are typed
 * List.
 */
package app.privario;

import java.util.ArrayList;
import java.util.List;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class PrivaRioPhotosWithUsers {
    public final List photos;
    public final List users;

    public PrivaRioPhotosWithUsers(ArrayList photos, ArrayList users) {
        this.photos = photos;
        this.users = users;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivaRioPhotosWithUsers)) {
            return false;
        }
        PrivaRioPhotosWithUsers privaRioPhotosWithUsers = (PrivaRioPhotosWithUsers) obj;
        if (!Intrinsics.areEqual(this.photos, privaRioPhotosWithUsers.photos)) {
            return false;
        }
        return Intrinsics.areEqual(this.users, privaRioPhotosWithUsers.users);
    }

    @Override
    public final int hashCode() {
        // Photos hash times 31 plus users hash, built from the same two lists that equals
        // compares.
        return this.users.hashCode() + (this.photos.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivaRioPhotosWithUsersDB(photos=");
        sb.append(this.photos);
        sb.append(", users=");
        return l_2.l(sb, this.users, ')');
    }
}
