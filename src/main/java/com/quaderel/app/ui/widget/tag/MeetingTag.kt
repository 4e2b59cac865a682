package com.quaderel.app.ui.widget.tag

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.quaderel.app.extension.dp
import com.quaderel.wire.R

/**
 * A tag chip: a short white label on a rounded background that each caller tints with the tag's
 * colour (setBackgroundTintList). Profile tags, business-matching filter tags, the event tag
 * picker and PersonView's administrator tag use it.
 */
class MeetingTag @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatTextView(context, attributeSet) {

    init {
        setBackgroundResource(R.drawable.background_meeting_tag)
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setPadding(dp(8), dp(2), dp(8), dp(2))
    }
}
