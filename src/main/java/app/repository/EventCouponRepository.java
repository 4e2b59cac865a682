package app.repository;

import couponrequests.EventCouponCategoriesRequest;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Event coupons and their categories. Implemented by EventCouponStorage; the coupon use cases
 * call its members on the storage itself.
 */
public interface EventCouponRepository {
    Observable observeEventCouponCategories(EventCouponCategoriesRequest request);

    Observable observeUserEventCoupons();

    Single loadEventCouponCategories(EventCouponCategoriesRequest request);

    Single loadUserEventCoupons();
}
