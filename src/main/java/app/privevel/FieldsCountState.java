/*
 * Forms-list state carrying a single count, with value equality and the count used directly as the
 * hash.
 */
package app.privevel;

public final class FieldsCountState extends TormeTorFormsState {
    public final int count;

    public FieldsCountState(int count) {
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldsCountState)) {
            return false;
        }
        FieldsCountState fieldsCountState = (FieldsCountState) other;
        return this.count == fieldsCountState.count;
    }

    @Override
    public final int hashCode() {
        // The int is its own hash: count 3 hashes to 3, and a negative count hashes to itself.
        return this.count;
    }

    @Override
    public final String toString() {
        return android.support.v4.media.a_2.k(new StringBuilder("FieldsCount(count="), this.count, ')');
    }
}
