/*
 * A FieldError subtype holding one string that may be null, with equals, hashCode and toString
 * using only that string.
 */
package app.tormetor.form;

import g.l_2;

import wr.g_2;

public final class LabelError extends FieldError {
    public final String value;

    public LabelError(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelError)) {
            return false;
        }
        LabelError labelError = (LabelError) obj;
        if (!g_2.b(this.value, labelError.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null maps to hash 0, and any other value uses String.hashCode, so LabelError("a") hashes
        // to 97.
        String str = this.value;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return l_2.k(new StringBuilder("LabelError(value="), this.value, ')');
    }
}
