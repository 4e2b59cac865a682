/*
 * Holds one inflated coupon row for EventCouponAdapter to bind; its VIEW_TYPE is always 0.
 */
package app.event.coupon;

import androidx.recyclerview.widget.d2_2;

import android.view.View;

public final class EventCouponBaseViewHolder extends d2_2 {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    protected EventCouponBaseViewHolder(View itemView) {
        super(itemView);
    }
}
