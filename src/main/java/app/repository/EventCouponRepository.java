package app.repository;

/**
 * Event coupons and their categories. Implemented by EventCouponStorage; the coupon use cases
 * call its members on the storage itself.
 */
public interface EventCouponRepository {
}
