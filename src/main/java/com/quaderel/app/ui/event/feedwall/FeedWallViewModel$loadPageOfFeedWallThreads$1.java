package com.quaderel.app.ui.event.feedwall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * isChannelDataLoaded answered: loads the channel's threads when none are stored yet, then posts
 * MoreThreadsLoaded (the storage loads one page per channel, so it is the last page).
 */
public final class FeedWallViewModel$loadPageOfFeedWallThreads$1 implements Function1<Boolean, Unit> {
    public final FeedWallViewModel viewModel;
    public final Long lastThreadId;

    public FeedWallViewModel$loadPageOfFeedWallThreads$1(FeedWallViewModel viewModel, Long lastThreadId) {
        this.viewModel = viewModel;
        this.lastThreadId = lastThreadId;
    }

    @Override
    public Unit invoke(Boolean isLoaded) {
        FeedWallViewModelMembersKt.loadThreadsPage(viewModel, Boolean.TRUE.equals(isLoaded), lastThreadId);
        return Unit.INSTANCE;
    }
}
