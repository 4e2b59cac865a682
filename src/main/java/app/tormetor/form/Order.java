/*
 * A FieldError subtype carrying a single int value, with equality by direct int comparison.
 */
package app.tormetor.form;

import android.support.v4.media.a_2;

public final class Order extends FieldError {
    public final int value;

    public Order(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Order)) {
            return false;
        }
        Order order = (Order) obj;
        if (this.value != order.value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The int is its own hash, so Order(3) hashes to 3 and equal orders always share a hash.
        return this.value;
    }

    @Override
    public final String toString() {
        return a_2.k(new StringBuilder("Order(value="), this.value, ')');
    }
}
