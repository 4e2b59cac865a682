package com.quaderel.app.ui.widget.tag

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.quaderel.app.extension.dp
import com.quaderel.domain.common.ITag

/**
 * A flow layout of MeetingTag chips: chips fill a row and wrap to the next one. A collapsed group
 * is 26dp high (one row); PersonView and the filter groups animate its height to show all rows.
 */
class MeetingTagGroup @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ViewGroup(context, attributeSet) {

    /** The tags shown, in order (the filter groups read them as tags, the person view as tagList). */
    @JvmField
    var tags: ArrayList<ITag> = ArrayList()
    var tagList: ArrayList<ITag>
        get() = tags
        set(value) { tags = value }

    private val spacing = dp(4)

    /** Shows exactly these tags; onTagClick gets the clicked tag when selectable. */
    fun setTags(tags: List<ITag>, onTagClick: ((ITag) -> Unit)?, selectable: Boolean) {
        this.tags = ArrayList()
        removeAllViews()
        addTags(tags, onTagClick, selectable)
    }

    /** Adds a chip per tag, tinted with the tag's colour (grey when the colour can't be parsed). */
    fun addTags(tags: List<ITag>, onTagClick: ((ITag) -> Unit)?, selectable: Boolean) {
        for (tag in tags) {
            this.tags.add(tag)
            val chip = MeetingTag(context)
            chip.text = tag.name
            val color = try {
                Color.parseColor(tag.colorHex)
            } catch (e: IllegalArgumentException) {
                Color.GRAY
            }
            chip.backgroundTintList = ColorStateList.valueOf(color)
            chip.isClickable = selectable
            chip.isFocusable = selectable
            if (selectable && onTagClick != null) {
                chip.setOnClickListener { onTagClick(tag) }
            }
            addView(chip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            if (x > 0 && x + w > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            x += w + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            widest = maxOf(widest, x - spacing)
        }
        val contentHeight = y + rowHeight + paddingTop + paddingBottom
        val width = if (widthMode == MeasureSpec.EXACTLY) MeasureSpec.getSize(widthMeasureSpec)
        else widest + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(contentHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(x, y, x + w, y + h)
            x += w + spacing
            rowHeight = maxOf(rowHeight, h)
        }
    }
}
