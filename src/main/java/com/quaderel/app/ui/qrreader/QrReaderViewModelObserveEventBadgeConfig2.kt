/*
 * A three-argument combiner that returns the badge config unchanged and ignores both other
 * arguments, so its result depends only on the config.
 */
package com.quaderel.app.ui.qrreader

import badge.EventBadgeConfig

internal object QrReaderViewModelObserveEventBadgeConfig2 : (
    @ParameterName("eventBadgeConfig") EventBadgeConfig,
    @ParameterName("reset") Any,
    @ParameterName("reset2") Any
) -> EventBadgeConfig {

    override fun invoke(
        p1: EventBadgeConfig,
        p2: Any,
        p3: Any
    ): EventBadgeConfig {
        return p1
    }

}
