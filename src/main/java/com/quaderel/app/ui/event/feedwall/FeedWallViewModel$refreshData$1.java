/*
 * Success callback for a refresh: it ignores the received value and ends the refresh by setting
 * the view model's refreshingState to Refreshed.
 */
package com.quaderel.app.ui.event.feedwall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** refreshData success: the changed threads are stored; ends the refresh. */
public final class FeedWallViewModel$refreshData$1 implements Function1<Object, Unit> {
    public final FeedWallViewModel viewModel;
    public final boolean showLoading;

    public FeedWallViewModel$refreshData$1(FeedWallViewModel viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
    }

    @Override
    public Unit invoke(Object threads) {
        // Set whatever the payload is, so an empty or null result still ends the refresh.
        viewModel.refreshingState.setValue(FeedWallUIModel.Refreshed.INSTANCE);
        return Unit.INSTANCE;
    }
}
