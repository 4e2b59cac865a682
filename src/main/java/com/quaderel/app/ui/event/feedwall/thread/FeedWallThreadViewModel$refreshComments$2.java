package com.quaderel.app.ui.event.feedwall.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A pull to refresh that failed: the refresh ends and the error shows. */
public final class FeedWallThreadViewModel$refreshComments$2 implements Function1<Throwable, Unit> {
    private final FeedWallThreadViewModel viewModel;

    public FeedWallThreadViewModel$refreshComments$2(FeedWallThreadViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable error) {
        viewModel.onError(error);
        return Unit.INSTANCE;
    }
}
