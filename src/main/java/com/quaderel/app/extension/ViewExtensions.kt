/*
 * Visibility shorthands under several names, plus dp-to-pixel conversions; every dp helper
 * multiplies by the display density and rounds, so 5 dp at density 2.75 gives 13.75, which becomes
 * 14 px.
 */
package com.quaderel.app.extension

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment
import kotlin.math.roundToInt

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Density-independent pixels to pixels, rounded.
 */
fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

fun Fragment.dpToPx(dp: Int): Int = requireContext().dpToPx(dp)

fun View.dpToPx(dp: Int): Int = context.dpToPx(dp)

/**
 * Reads the system resources instead of a context, so it needs no context but ignores any
 * context-specific display metrics.
 */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun Context.dp(value: Int): Int = dpToPx(value)

fun Fragment.dp(value: Int): Int = dpToPx(value)

fun View.dp(value: Int): Int = dpToPx(value)

val Int.dp: Int
    get() = dpToPx()
