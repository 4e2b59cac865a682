package com.quaderel.app.ui.event.feedwall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Availability check done: loads the channels from the server (they reach channelsLiveData
 * through observeFeedWallChannels). refreshing shows the loading state while they load.
 */
public final class FeedWallViewModel$loadFeedWallChannels$1 implements Function1<Object, Unit> {
    public final FeedWallViewModel viewModel;
    public final boolean refreshing;

    public FeedWallViewModel$loadFeedWallChannels$1(FeedWallViewModel viewModel, boolean refreshing) {
        this.viewModel = viewModel;
        this.refreshing = refreshing;
    }

    @Override
    public Unit invoke(Object isLoaded) {
        FeedWallViewModelMembersKt.loadChannels(viewModel, refreshing);
        return Unit.INSTANCE;
    }
}
