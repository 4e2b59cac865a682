/*
 * Draws the current list of stand shapes on a canvas and turns raw touches into three callbacks
 * for a listener. A ScaleGestureDetector and a GestureDetector both see every touch: pinches
 * become onScale, single taps onTap and drags onScroll, all in view pixels. Assigning shapes
 * redraws the view, and each shape is filled, outlined and sometimes labelled from its own flags.
 */
package com.quaderel.app.ui.event.interactivemap

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import mapshapes.ShapeUiModel

/**
 * Draws the interactive map's stands (filled in their colour, the selected one stronger, their names
 * once zoomed in) and hands taps, drags and pinches on to the listener.
 */
class InteractiveMapView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface Listener {
        fun onTap(x: Float, y: Float)
        fun onScroll(dx: Float, dy: Float)
        fun onScale(factor: Float, focusX: Float, focusY: Float)
    }

    var listener: Listener? = null

    /**
     * Assigning a new list redraws the view.
     */
    var shapes: List<ShapeUiModel> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        // 12 scaled pixels, so the labels follow the user's font size setting.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down is what lets the detector go on to report the tap or the scroll
        // of the same gesture.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            listener?.onTap(e.x, e.y)
            return true
        }

        // distanceX and distanceY are the previous position minus the current one, so they are
        // positive when the finger moves left or up.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            listener?.onScroll(distanceX, distanceY)
            return true
        }
    })

    private val pinches = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            listener?.onScale(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The pinch detector is fed every event first and its result is ignored; the tap and
        // scroll detector decides whether the event is consumed.
        pinches.onTouchEvent(event)
        return gestures.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (shape in shapes) {
            // A colour that cannot be parsed draws the shape in gray.
            val color = try {
                Color.parseColor(shape.color)
            } catch (e: IllegalArgumentException) {
                Color.GRAY
            }
            val path = shape.path()
            // Transparent shapes are only filled while selected; every shape gets an outline.
            if (!shape.isTransparent || shape.isSelected) {
                fill.color = color
                // Alpha is set after the colour because setting the colour also replaces the
                // paint's alpha.
                fill.alpha = if (shape.isSelected) 0xCC else 0x55
                canvas.drawPath(path, fill)
            }
            stroke.color = color
            stroke.strokeWidth = if (shape.isSelected) 4f else 2f
            canvas.drawPath(path, stroke)
            // Names appear only on shapes flagged as zoomed in, centred on their label point.
            if (shape.isZoomedIn) {
                canvas.drawText(shape.location.name.orEmpty(), shape.labelPoint[0], shape.labelPoint[1], label)
            }
        }
    }
}
