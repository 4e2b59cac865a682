/*
 * Loads coupon categories for whichever component was set last. setComponent posts an (eventId,
 * componentId) pair, and switchMap swaps the source of couponCategories for a new one built for
 * that pair, dropping the previous source.
 */
package coupons;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.coupons.usecase.CouponsListUseCase;

import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFunction;

import kotlin.Pair;

/**
 * Coupon categories of a coupons component: post (eventId, componentId) to ids; couponCategories
 * follows it (SessionDescriptionFunction kind 5).
 */
public final class CouponsViewModel extends ViewModel {
    public final CouponsListUseCase couponsListUseCase;

    public final MutableLiveData ids = new MutableLiveData();
    public final LiveData couponCategories;

    public CouponsViewModel(CouponsListUseCase _couponsListUseCase) {
        couponsListUseCase = _couponsListUseCase;
        couponCategories = Transformations.switchMap(ids, new SessionDescriptionFunction(this, 5));
    }

    public final void setComponent(int eventId, int componentId) {
        // setValue must run on the main thread. Posting the same ids again still starts a new
        // load, since LiveData does not compare values.
        ids.setValue(new Pair<>(eventId, componentId));
    }
}
