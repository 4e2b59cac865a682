@file:JvmName("ViewExtensions")

package com.quaderel.app.extension

import android.widget.TextView
import androidx.annotation.ColorInt

/** Shows text in color (called from Java as ViewExtensions.setColoredText). */
fun TextView.setColoredText(text: String?, @ColorInt color: Int) {
    this.text = text
    setTextColor(color)
}
