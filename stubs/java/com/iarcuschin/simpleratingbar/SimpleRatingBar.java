// Stand-in for com.iarcuschin:simpleratingbar (SimpleRatingBar, served only from JitPack): a row of
// five stars drawn as dots; a tap on the n-th dot sets the rating to n and tells the listener.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int NUMBER_OF_STARS = 5;

    private float rating;
    private OnRatingBarChangeListener listener;
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * In this stub, attrs go only to View and the colours and the count of five are fixed, unlike
     * the library, which reads its srb_ attributes such as the number of stars and the fill
     * colour.
     */
    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(0xFFFFB300);
        empty.setColor(0xFFBDBDBD);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(NUMBER_OF_STARS, rating));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, this.rating, false);
        }
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = Math.round(32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * NUMBER_OF_STARS, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = getWidth() / (float) NUMBER_OF_STARS;
        float radius = Math.min(slot, getHeight()) / 2.5f;
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            // A fractional rating fills whole dots here: 2.5 fills three, since i = 2 is still
            // below 2.5. The library instead fills only part of a star.
            canvas.drawCircle(slot * i + slot / 2, getHeight() / 2f, radius, i < rating ? filled : empty);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() && !isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int stars = (int) (event.getX() / (getWidth() / (float) NUMBER_OF_STARS)) + 1;
            rating = Math.max(1, Math.min(NUMBER_OF_STARS, stars));
            invalidate();
            if (listener != null) {
                listener.onRatingChanged(this, rating, true);
            }
            performClick();
        }
        return true;
    }
}
