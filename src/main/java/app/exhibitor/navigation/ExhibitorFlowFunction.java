/*
 * Maps a pair of ids to a LiveData stream for ExhibitorModeratorViewModel, which hands it to
 * Transformations.switchMap so each new pair replaces the stream built for the previous one. The
 * kind value picks the stream: 0 observes one exhibitor through the view model's
 * observeExhibitorUseCase, and any other value observes event coupon categories through
 * observeEventCouponCategoriesUseCase. Both branches turn the pair into a request with the same id
 * order and return LiveData converted from the use case's scheduled stream.
 */
package app.exhibitor.navigation;

import androidx.arch.core.util.Function;

import app.coupons.usecase.CouponsListUseCase;

import com.quaderel.data.storage.eventcoupons.EventCouponStorage;
import com.quaderel.data.storage.bravano.ExhibitorStorage;

import couponrequests.EventCouponCategoriesRequest;

import domain.bravano.BravanoTertiaryViewModel;

import exhibitorrequest.ExhibitorCouponRequest;

import io.reactivex.BackpressureStrategy;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import rx.LiveDataConverter;

public final class ExhibitorFlowFunction implements Function {
    /**
     * Only 0 is tested, so 1 and every other number take the coupon-category branch.
     */
    public final int kind;
    public final ExhibitorModeratorViewModel viewModel;

    public ExhibitorFlowFunction(ExhibitorModeratorViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // The use case fields are read from the view model each time apply runs, not when this
        // function is constructed.
        ExhibitorModeratorViewModel moderatorViewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                Pair ids = (Pair) obj;
                Intrinsics.checkNotNullParameter(moderatorViewModel, "this$0");
                // The pair's first Number becomes the request's first int and the second its
                // second, e.g. Pair(12, 34) gives ExhibitorCouponRequest(12, 34); a pair holding
                // non-Number values fails with ClassCastException.
                ExhibitorCouponRequest exhibitorCouponRequest = new ExhibitorCouponRequest(((Number) ids.getFirst()).intValue(), ((Number) ids.getSecond()).intValue());
                BravanoTertiaryViewModel bravanoTertiaryViewModel = moderatorViewModel.observeExhibitorUseCase;
                // In RxJava terms, LATEST keeps only the newest pending item when the consumer
                // lags behind.
                return LiveDataConverter.toLiveData(bravanoTertiaryViewModel.applySchedulers(((ExhibitorStorage) bravanoTertiaryViewModel.bravanoRepository).observeExhibitor(exhibitorCouponRequest)),
                        BackpressureStrategy.LATEST);
            }
            default: {
                Pair ids = (Pair) obj;
                Intrinsics.checkNotNullParameter(moderatorViewModel, "this$0");
                EventCouponCategoriesRequest eventCouponCategoriesRequest = new EventCouponCategoriesRequest(((Number) ids.getFirst()).intValue(), ((Number) ids.getSecond()).intValue());
                CouponsListUseCase couponsListUseCase = moderatorViewModel.observeEventCouponCategoriesUseCase;
                return LiveDataConverter.toLiveData(couponsListUseCase.applySchedulers(((EventCouponStorage) couponsListUseCase.eventCouponsRepository).observeEventCouponCategories(eventCouponCategoriesRequest)),
                        BackpressureStrategy.LATEST);
            }
        }
    }
}
