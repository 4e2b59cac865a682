/*
 * Error callback for a refresh: it first ends the refresh by setting refreshingState to Refreshed,
 * then passes the throwable to FeedWallViewModel.handleError.
 */
package com.quaderel.app.ui.event.feedwall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** refreshData error: ends the refresh and reports the error. */
public final class FeedWallViewModel$refreshData$2 implements Function1<Throwable, Unit> {
    public final FeedWallViewModel viewModel;
    public final boolean showLoading;

    public FeedWallViewModel$refreshData$2(FeedWallViewModel viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        // Set before handleError runs, so the refresh state is already reset even if error
        // handling throws.
        viewModel.refreshingState.setValue(FeedWallUIModel.Refreshed.INSTANCE);
        FeedWallViewModel.handleError(viewModel, throwable);
        return Unit.INSTANCE;
    }
}
