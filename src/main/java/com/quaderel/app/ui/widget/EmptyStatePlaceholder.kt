package com.quaderel.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The empty-list placeholder of a screen (an icon and a text, given as children in the layout).
 * Screens show or hide it with the View extensions and give it a click listener to retry.
 */
class EmptyStatePlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /** Replaces the text of its text child (a screen's own empty-list message). */
    fun setText(text: String) {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()?.text = text
    }
}
