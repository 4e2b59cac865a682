/*
 * Carries a single email string for Gson serialization. Equality, hash and text form all depend
 * only on that email.
 */
package app.register.model;

import g.l_2;

import com.google.gson.annotations.SerializedName;

import wr.Intrinsics;

public final class ResendEmailConfirmationDomainBody {
    @SerializedName("email")
    private final String email;

    public ResendEmailConfirmationDomainBody(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResendEmailConfirmationDomainBody)) {
            return false;
        }
        if (Intrinsics.b(this.email, ((ResendEmailConfirmationDomainBody) obj).email)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is the email's own String hash, which matches equals comparing only that field.
     */
    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResendEmailConfirmationDomainBody(email=");
        return l_2.k(sb, this.email, ')');
    }
}
