package com.jaygoo.widget;

/**
 * Stand-in for Jay-Goo's RangeSeekBar library (served only from JitPack): the listener of a range
 * seek bar's values.
 */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
