/*
 * Handles a failed getThreadsFromChannel in two steps: it first posts Refreshed to
 * refreshingState, then passes the throwable to FeedWallViewModel.handleError.
 */
package com.quaderel.app.ui.event.feedwall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** getThreadsFromChannel error: stops the refresh indicator and reports the error. */
public final class FeedWallViewModel$getThreadsFromChannel$2 implements Function1<Throwable, Unit> {
    /**
     * This is held so the error path can reach both refreshingState and handleError.
     */
    public final FeedWallViewModel viewModel;

    public FeedWallViewModel$getThreadsFromChannel$2(FeedWallViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        viewModel.refreshingState.setValue(FeedWallUIModel.Refreshed.INSTANCE);
        FeedWallViewModel.handleError(viewModel, throwable);
        return Unit.INSTANCE;
    }
}
