/*
 * Sync kind of indicator holder; the hours list scrolls to the first one of these.
 */
package app.ui.schedule;

import agenda.HourIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class SyncIndicatorHolder extends IndicatorHolder {

    public SyncIndicatorHolder(HourIndicator indicator) {
        super(indicator);
        Intrinsics.checkNotNullParameter(indicator, "indicator");
    }
}
