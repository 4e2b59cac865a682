package com.quaderel.app.ui.event.feedwall.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Once the thread's picture shows (ThreadAttachmentLayoutListener), the screen's postponed enter transition starts. */
public final class FeedWallThreadFragment$setupWithThread$1$2$1 implements Function0<Unit> {
    private final FeedWallThreadFragment fragment;

    public FeedWallThreadFragment$setupWithThread$1$2$1(FeedWallThreadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.startPostponedEnterTransition();
        return Unit.INSTANCE;
    }
}
