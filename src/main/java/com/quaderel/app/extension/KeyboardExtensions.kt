package com.quaderel.app.extension

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

/**
 * A touch on view, or on any view inside it that is not a text field, hides the keyboard. Screens
 * call it with their root layout.
 */
@SuppressLint("ClickableViewAccessibility")
fun Fragment.hideKeyboardOnTouch(view: View) {
    if (view !is EditText) {
        view.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            hideKeyboardOnTouch(view.getChildAt(i))
        }
    }
}

// The names under which screens set up their root layout.

fun Fragment.setupRootView(view: View) = hideKeyboardOnTouch(view)

fun Fragment.setupLayout(view: View) = hideKeyboardOnTouch(view)

fun Fragment.applyInsets(view: View) = hideKeyboardOnTouch(view)

fun Fragment.setupToolbarBackButton(view: View) = hideKeyboardOnTouch(view)

/** After the user answered or moved on, the keyboard goes away. */
fun Fragment.afterUserAction() = hideKeyboard()

/** Opens the keyboard for this view, which should have the focus. */
fun View.showKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun Fragment.showKeyboard(view: View) = view.showKeyboard()
