package qrreader;

import com.quaderel.domain.user.UserDomainModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Check-out result for one user. Two events are equal whenever their users are, and the hash
 * follows the user.
 */
public final class CheckOutUserSuccess extends QrReaderEvent {

    public final UserDomainModel user;

    public CheckOutUserSuccess(UserDomainModel user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CheckOutUserSuccess)) {
                return false;
            }
            CheckOutUserSuccess other = (CheckOutUserSuccess) obj;
            if (!Intrinsics.areEqual(this.user, other.user)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public String toString() {
        return "CheckOutUserSuccess(user=" + this.user + ")";
    }
}
