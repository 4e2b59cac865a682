/*
 * Reader event carrying the user returned by a successful check-out; equality and hashing depend
 * only on that user.
 */
package qrreader;

import com.quaderel.domain.user.UserDomainModel;
import wr.g_2;

public final class CheckOutUserSuccess extends QrReaderEvent {

    public final UserDomainModel user;

    public CheckOutUserSuccess(UserDomainModel user) {
        g_2.i(user, "user");
        this.user = user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CheckOutUserSuccess)) {
                return false;
            }
            CheckOutUserSuccess other = (CheckOutUserSuccess) obj;
            if (!g_2.b(this.user, other.user)) {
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
