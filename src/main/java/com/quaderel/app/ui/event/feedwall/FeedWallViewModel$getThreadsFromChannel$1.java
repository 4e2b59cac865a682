package com.quaderel.app.ui.event.feedwall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** getThreadsFromChannel success: the channel's first page is stored; selects the channel and shows its threads. */
public final class FeedWallViewModel$getThreadsFromChannel$1 implements Function1<Object, Unit> {
    public final FeedWallViewModel viewModel;
    public final int channelIndex;

    public FeedWallViewModel$getThreadsFromChannel$1(FeedWallViewModel viewModel, int channelIndex) {
        this.viewModel = viewModel;
        this.channelIndex = channelIndex;
    }

    @Override
    public Unit invoke(Object threads) {
        FeedWallViewModelMembersKt.showChannelThreads(viewModel, channelIndex);
        return Unit.INSTANCE;
    }
}
