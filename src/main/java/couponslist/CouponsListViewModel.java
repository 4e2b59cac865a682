package couponslist;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.coupons.usecase.CouponsFetchUseCase;
import app.coupons.usecase.CouponsListUseCase;

// Named only by UseCaseFactory (kind 3); no screen of the tree uses it: the constructor it calls.
public final class CouponsListViewModel extends ViewModel {

    public CouponsListViewModel(Context context, CouponsFetchUseCase couponsFetchUseCase, CouponsListUseCase couponsListUseCase) {
    }
}
