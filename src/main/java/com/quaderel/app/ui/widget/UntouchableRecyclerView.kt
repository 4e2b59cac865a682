package com.quaderel.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that only displays its items (the check-in add-ons list): it takes no touches, so
 * taps and scrolls go to the views behind it.
 */
class UntouchableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean = false

    override fun onTouchEvent(e: MotionEvent?): Boolean = false
}
