/*
 * Pairs one PrivaRioPhoto with the UserProfile it belongs to; the constructor requires both to be
 * non-null. equals, hashCode and toString all derive from just these two fields.
 */
package app.privario;

import kotlin.jvm.internal.Intrinsics;

import users.UserProfile;

public final class PrivaRioPhotoWithUser {
    public final PrivaRioPhoto photo;
    public final UserProfile user;

    public PrivaRioPhotoWithUser(PrivaRioPhoto privaRioPhoto, UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(privaRioPhoto, "photo");
        Intrinsics.checkNotNullParameter(userProfile, "user");
        this.photo = privaRioPhoto;
        this.user = userProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivaRioPhotoWithUser)) {
            return false;
        }
        PrivaRioPhotoWithUser privaRioPhotoWithUser = (PrivaRioPhotoWithUser) obj;
        if (!Intrinsics.areEqual(this.photo, privaRioPhotoWithUser.photo)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, privaRioPhotoWithUser.user);
    }

    @Override
    public final int hashCode() {
        // Photo hash times 31 plus user hash. Equal pairs give equal hashes, since both parts come
        // from the fields that equals compares.
        return this.user.hashCode() + (this.photo.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivaRioPhotoWithUserDB(photo=");
        sb.append(this.photo);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(")");
        return sb.toString();
    }
}
