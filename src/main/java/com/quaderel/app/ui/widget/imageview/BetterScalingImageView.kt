package com.quaderel.app.ui.widget.imageview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that scales its picture to fill the width and crops from the top (the side-menu
 * background keeps the top of its image in view).
 */
class BetterScalingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        val drawable = drawable
        if (drawable != null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
            val viewWidth = (r - l).toFloat()
            val viewHeight = (b - t).toFloat()
            val scale = maxOf(viewWidth / drawable.intrinsicWidth, viewHeight / drawable.intrinsicHeight)
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            imageMatrix = matrix
        }
        return changed
    }
}
