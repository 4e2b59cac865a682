package couponssync;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.coupons.usecase.CouponsQueryUseCase;
import app.coupons.usecase.CouponsSyncUseCase;

// Named only by UseCaseFactory (kind 8); no screen of the tree uses it: the constructor it calls.
public final class CouponsSyncViewModel extends ViewModel {

    public CouponsSyncViewModel(Context context, CouponsSyncUseCase couponsSyncUseCase, CouponsQueryUseCase couponsQueryUseCase) {
    }
}
