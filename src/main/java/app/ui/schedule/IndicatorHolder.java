/*
 * Base for list items that each wrap one hour indicator, set once at construction.
 */
package app.ui.schedule;

import agenda.HourIndicator;

public abstract class IndicatorHolder {
    public final HourIndicator indicator;

    public IndicatorHolder(HourIndicator hourIndicator) {
        this.indicator = hourIndicator;
    }
}
