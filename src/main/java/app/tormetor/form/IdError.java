/*
 * A FieldError subtype carrying one nullable string value, compared and hashed by that value
 * alone.
 */
package app.tormetor.form;

import g.l_2;

import wr.g_2;

public final class IdError extends FieldError {
    public final String value;

    public IdError(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdError)) {
            return false;
        }
        IdError idError = (IdError) obj;
        if (!g_2.b(this.value, idError.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // A null value hashes to 0 instead of throwing; otherwise the string's own hash is used.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return l_2.k(new StringBuilder("IdError(value="), this.value, ')');
    }
}
