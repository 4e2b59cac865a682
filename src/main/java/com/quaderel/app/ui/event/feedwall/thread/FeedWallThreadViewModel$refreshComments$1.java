/*
 * Success callback for a comment refresh: it ignores the loaded comments and posts RefreshFinished
 * to the thread view model's uiModel, which ends the refresh.
 */
package com.quaderel.app.ui.event.feedwall.thread;

import com.quaderel.app.ui.event.feedwall.FeedWallUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The comments reloaded by a pull to refresh (FeedWallThreadActionHandler): the refresh ends. */
public final class FeedWallThreadViewModel$refreshComments$1 implements Function1<Object, Unit> {
    private final FeedWallThreadViewModel viewModel;

    public FeedWallThreadViewModel$refreshComments$1(FeedWallThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object comments) {
        // Posted even for an empty list; on failure, refreshComments$2 reaches the same state
        // through onError.
        viewModel.getUiModel().setValue(FeedWallUIModel.RefreshFinished.INSTANCE);
        return Unit.INSTANCE;
    }
}
