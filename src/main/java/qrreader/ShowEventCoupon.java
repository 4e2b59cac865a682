/*
 * Reader event asking to show an event coupon, with equality and hashing based only on that
 * coupon.
 */
package qrreader;

import coupon.EventCoupon;
import wr.g_2;

public final class ShowEventCoupon extends QrReaderEvent {

    public final EventCoupon eventCoupon;

    public ShowEventCoupon(final EventCoupon eventCoupon) {
        g_2.i(eventCoupon, "eventCoupon");
        this.eventCoupon = eventCoupon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ShowEventCoupon)) {
                return false;
            }
            ShowEventCoupon other = (ShowEventCoupon) obj;
            if (!g_2.b(this.eventCoupon, other.eventCoupon)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.eventCoupon.hashCode();
    }

    @Override
    public String toString() {
        return "ShowEventCoupon(eventCoupon=" + this.eventCoupon + ")";
    }
}
