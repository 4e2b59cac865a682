// Stands in for MikeOrtiz's TouchImageView (com.ortiz.touchview, served only from JitPack): an
// ImageView whose picture is zoomed between its minimum and maximum zoom, with the members the photo
// screen calls (setMinZoom, setMaxZoomRatio) and the zoom a pinch or double tap would set (setZoom).
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    /** setMinZoom's value for "the zoom at which the picture fits the view". */
    public static final float AUTOMATIC_MIN_ZOOM = -1f;

    private float minZoom = 1f;
    private float maxZoomRatio = 3f;
    private float zoom = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /** The smallest zoom; AUTOMATIC_MIN_ZOOM (-1) is the picture fitted to the view (zoom 1). */
    public void setMinZoom(float min) {
        minZoom = min == AUTOMATIC_MIN_ZOOM ? 1f : min;
        setZoom(zoom);
    }

    /** The largest zoom, as a multiple of the smallest. */
    public void setMaxZoomRatio(float ratio) {
        maxZoomRatio = ratio;
        setZoom(zoom);
    }

    public float getMinZoom() {
        return minZoom;
    }

    public float getMaxZoom() {
        return minZoom * maxZoomRatio;
    }

    public float getCurrentZoom() {
        return zoom;
    }

    /** Zooms the picture about the view's centre, kept between the smallest and the largest zoom. */
    public void setZoom(float scale) {
        zoom = Math.max(getMinZoom(), Math.min(getMaxZoom(), scale));
        Matrix matrix = new Matrix();
        if (getDrawable() != null && getWidth() > 0 && getHeight() > 0) {
            float fit = Math.min((float) getWidth() / getDrawable().getIntrinsicWidth(), (float) getHeight() / getDrawable().getIntrinsicHeight());
            float scaled = fit * zoom;
            matrix.setScale(scaled, scaled);
            matrix.postTranslate((getWidth() - getDrawable().getIntrinsicWidth() * scaled) / 2f,
                    (getHeight() - getDrawable().getIntrinsicHeight() * scaled) / 2f);
        }
        setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setZoom(zoom);
    }
}
