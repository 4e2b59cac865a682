package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for Jay-Goo's RangeSeekBar library (served only from JitPack): a seek bar whose one
 * value (single mode) lies in a range, snapped to its steps, drawn as a line filled up to the value;
 * each change of the value (setProgress, as a drag would) goes to the listener.
 */
public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final Paint paint = new Paint();
    private float min = 0f;
    private float max = 100f;
    private float value = 0f;
    private int steps = 0;
    private int progressColor = 0xff1e5aa8;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSeekBarMode(int mode) {
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public void setStepsColor(int color) {
    }

    public void setStepsHeight(float height) {
    }

    public void setStepsWidth(float width) {
    }

    public void setStepsAutoBonding(boolean autoBonding) {
    }

    public void setTickMarkMode(int mode) {
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Moves the value (snapped to the steps, within the range), as the user's drag does. */
    public void setProgress(float progress) {
        float clamped = Math.max(min, Math.min(max, progress));
        if (steps > 0) {
            float step = (max - min) / steps;
            clamped = min + Math.round((clamped - min) / step) * step;
        }
        value = clamped;
        invalidate();
        if (listener != null) {
            listener.onStartTrackingTouch(this, true);
            listener.onRangeChanged(this, value, value, true);
            listener.onStopTrackingTouch(this, true);
        }
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xffcccccc);
        float y = getHeight() / 2f;
        canvas.drawRect(0, y - 2, getWidth(), y + 2, paint);
        paint.setColor(progressColor);
        canvas.drawRect(0, y - 2, getWidth() * (value - min) / Math.max(1f, max - min), y + 2, paint);
    }
}
