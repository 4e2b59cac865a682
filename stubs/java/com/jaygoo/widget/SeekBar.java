package com.jaygoo.widget;

import android.content.Context;

/**
 * Stand-in for Jay-Goo's RangeSeekBar library (served only from JitPack): one thumb of a range seek
 * bar, with the fields that the app sets under the library's R8 names: a the indicator's show mode,
 * n, m, k, l its paddings, c and b its width and height, h and j its background and text colours,
 * F its text.
 */
public class SeekBar {
    public int a;
    public int b;
    public int c;
    public int h;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public String F;
    private final RangeSeekBar rangeSeekBar;

    SeekBar(RangeSeekBar rangeSeekBar) {
        this.rangeSeekBar = rangeSeekBar;
    }

    /** The bar's context. */
    public Context c() {
        return rangeSeekBar.getContext();
    }
}
