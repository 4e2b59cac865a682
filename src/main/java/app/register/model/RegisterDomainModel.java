/*
 * Immutable value holding a token, a refresh token and an expiration date, all as strings. The
 * constructor passes all three with their names to l_2.y before assignment. equals, hashCode and
 * toString each use the fields in the order token, refreshToken, expirationDate, so a new field
 * has to be added to all three.
 */
package app.register.model;

import g.l_2;

import wr.Intrinsics;

public final class RegisterDomainModel {
    public final String expirationDate;
    public final String refreshToken;
    public final String token;

    public RegisterDomainModel(String token, String refreshToken, String expirationDate) {
        l_2.y(token, "token", refreshToken, "refreshToken", expirationDate, "expirationDate");
        this.token = token;
        this.refreshToken = refreshToken;
        this.expirationDate = expirationDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterDomainModel)) {
            return false;
        }
        // The class is final, so only a RegisterDomainModel passes the type check. The three
        // fields are then compared in order, and the method returns false at the first failing
        // comparison.
        RegisterDomainModel registerDomainModel = (RegisterDomainModel) obj;
        if (!Intrinsics.b(this.token, registerDomainModel.token)) {
            return false;
        }
        if (!Intrinsics.b(this.refreshToken, registerDomainModel.refreshToken)) {
            return false;
        }
        if (!Intrinsics.b(this.expirationDate, registerDomainModel.expirationDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // token.hashCode() times 31 and refreshToken go through the helper with 31, and
        // expirationDate.hashCode() is added to that result.
        return this.expirationDate.hashCode()
                + android.support.v4.media.a_2.a(this.refreshToken, this.token.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterDomainModel(token=");
        sb.append(this.token);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expirationDate=");
        // The builder, expirationDate and the closing ')' are handed to l_2.k, whose return value
        // is the resulting string.
        return l_2.k(sb, this.expirationDate, ')');
    }
}
