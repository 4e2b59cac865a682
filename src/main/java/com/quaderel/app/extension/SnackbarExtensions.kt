package com.quaderel.app.extension

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

fun Fragment.showSnackbarMessage(message: String, @ColorRes backgroundColor: Int) =
    showSnackbar(message, backgroundColor)

/** On the activity, so that the snackbar outlives a dialog that closes right after. */
fun Activity.showSnackbarOnActivity(message: String, @ColorRes backgroundColor: Int) =
    showSnackbar(message, backgroundColor)
