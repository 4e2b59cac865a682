/*
 * Immutable value holding a registration's first name, last name, email, password and optional
 * event id. Before assignment, the constructor passes each of the four strings with its name to
 * Intrinsics.i, but eventId is not passed there. equals, hashCode and toString all walk the fields
 * in constructor order, so any field added here must be added to all three to keep equal objects
 * hashing alike.
 */
package app.register.model;

import wr.Intrinsics;

public final class RegisterDomainBody {
    public final String email;
    public final Integer eventId;
    public final String firstName;
    public final String lastName;
    public final String password;

    /**
     * The parameter order differs from the field declaration order. Callers must pass the first
     * name first and the event id last.
     */
    public RegisterDomainBody(String firstName, String lastName, String email, String password, Integer eventId) {
        Intrinsics.i(firstName, "firstName");
        Intrinsics.i(lastName, "lastName");
        Intrinsics.i(email, "email");
        Intrinsics.i(password, "password");
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.eventId = eventId;
    }

    /**
     * The class is final, so the instanceof test admits only RegisterDomainBody. The fields are
     * compared from firstName to eventId, and the method returns false at the first comparison
     * that fails.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterDomainBody)) {
            return false;
        }
        RegisterDomainBody registerDomainBody = (RegisterDomainBody) obj;
        if (!Intrinsics.b(this.firstName, registerDomainBody.firstName)) {
            return false;
        }
        if (!Intrinsics.b(this.lastName, registerDomainBody.lastName)) {
            return false;
        }
        if (!Intrinsics.b(this.email, registerDomainBody.email)) {
            return false;
        }
        if (!Intrinsics.b(this.password, registerDomainBody.password)) {
            return false;
        }
        if (!Intrinsics.b(this.eventId, registerDomainBody.eventId)) {
            return false;
        }
        return true;
    }

    /**
     * The chain starts from firstName.hashCode() times 31 and feeds each following string with the
     * running value and 31 into the helper. eventId is added last and contributes 0 when null. For
     * example, an eventId of 7 adds 7, because Integer.hashCode is the value itself.
     */
    @Override
    public final int hashCode() {
        int hash = android.support.v4.media.a_2.a(this.password,
                android.support.v4.media.a_2.a(this.email,
                        android.support.v4.media.a_2.a(this.lastName, this.firstName.hashCode() * 31, 31), 31), 31);
        Integer num = this.eventId;
        return hash + (num == null ? 0 : num.hashCode());
    }

    /**
     * A null eventId is appended as the text null, for example giving "..., eventId=null)".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RegisterDomainBody(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(")");
        return sb.toString();
    }
}
