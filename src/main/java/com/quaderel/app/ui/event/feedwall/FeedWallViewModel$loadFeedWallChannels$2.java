/*
 * Swallows a loadFeedWallChannels error: invoke keeps no state, posts nothing and returns Unit.
 */
package com.quaderel.app.ui.event.feedwall;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** loadFeedWallChannels error: ignored (a shared instance, a). */
public final class FeedWallViewModel$loadFeedWallChannels$2 implements Function1<Throwable, Unit> {
    /**
     * Since it holds no state, this one static instance serves every subscription.
     */
    public static final FeedWallViewModel$loadFeedWallChannels$2 a = new FeedWallViewModel$loadFeedWallChannels$2();

    @Override
    public Unit invoke(Throwable throwable) {
        return Unit.INSTANCE;
    }
}
