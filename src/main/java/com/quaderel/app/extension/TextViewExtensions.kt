package com.quaderel.app.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/** Shows value, or hides the view when there is none. */
fun TextView.setTextOrHide(value: String?) {
    if (value.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        text = value
        visibility = View.VISIBLE
    }
}

/** A part of a text and what a tap on it does. */
typealias ClickableTextPart = Pair<String, () -> Unit>

/**
 * Shows textToParse with each given part drawn in linkColor and clickable. A part only works if
 * it appears in textToParse; the first occurrence is taken.
 */
fun TextView.textWithLink(textToParse: String, @ColorInt linkColor: Int, vararg links: ClickableTextPart) {
    val spannable = SpannableString(textToParse)
    for ((part, onClick) in links) {
        val start = textToParse.indexOf(part)
        if (start < 0) continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.color = linkColor
            }
        }, start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}
