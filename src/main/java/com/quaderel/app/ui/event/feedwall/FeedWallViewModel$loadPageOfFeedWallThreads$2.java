/*
 * Ignores any Throwable passed to it and returns Unit, so a failed call changes no state.
 */
package com.quaderel.app.ui.event.feedwall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** loadPageOfFeedWallThreads error: ignored (a shared instance, a). */
public final class FeedWallViewModel$loadPageOfFeedWallThreads$2 implements Function1<Throwable, Unit> {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final FeedWallViewModel$loadPageOfFeedWallThreads$2 a = new FeedWallViewModel$loadPageOfFeedWallThreads$2();

    @Override
    public Unit invoke(Throwable throwable) {
        return Unit.INSTANCE;
    }
}
