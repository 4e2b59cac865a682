package com.quaderel.app.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/** A ViewPager whose swiping can be turned off (then it only moves through code). */
class SwipeableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var swiping = true

    fun setSwiping(enabled: Boolean) {
        swiping = enabled
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        swiping && super.onInterceptTouchEvent(event)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        swiping && super.onTouchEvent(event)
}
