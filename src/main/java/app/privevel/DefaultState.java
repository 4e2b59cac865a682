/*
 * Forms-list state carrying one boolean flag. It compares by value, and its hash is 1 for true and
 * 0 for false.
 */
package app.privevel;

public final class DefaultState extends TormeTorFormsState {
    public final boolean isDefault;

    public DefaultState(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultState)) {
            return false;
        }
        DefaultState defaultState = (DefaultState) other;
        return this.isDefault == defaultState.isDefault;
    }

    @Override
    public final int hashCode() {
        boolean value = this.isDefault;
        // Both returns agree: true yields 1 here, and false goes on to the next line, which yields
        // 0.
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.p(new StringBuilder("Default(default="), this.isDefault, ')');
    }
}
