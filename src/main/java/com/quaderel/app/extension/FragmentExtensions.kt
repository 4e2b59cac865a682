/*
 * Navigation, snackbar, keyboard and image helpers for fragments and activities. Fragment
 * navigation goes through the controller of the fragment's NavHostFragment, and activity
 * navigation through the view R.id.main_nav_host_fragment. Both showSnackbar overloads only pick a
 * root view and pass everything to makeSnackbar, which colors the snackbar, anchors it, adds the
 * optional action and shows it.
 */
package com.quaderel.app.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.quaderel.wire.R
import com.squareup.picasso.Picasso

@JvmOverloads
fun Fragment.navigate(directions: NavDirections, navOptions: NavOptions? = null, extras: Navigator.Extras? = null) {
    // The directions are split into action id and arguments because this navigate overload takes
    // options and extras together.
    NavHostFragment.findNavController(this)
        .navigate(directions.actionId, directions.arguments, navOptions, extras)
}

/** The same, with the fragment passed first (as some screens call it). */
@JvmName("navigateFrom")
fun navigate(fragment: Fragment, directions: NavDirections) = fragment.navigate(directions)

fun Activity.navigate(directions: NavDirections) {
    Navigation.findNavController(this, R.id.main_nav_host_fragment).navigate(directions)
}

/**
 * A long snackbar with the given background color, above anchorView when given, with an action
 * when both actionText and action are given.
 */
@JvmOverloads
fun Fragment.showSnackbar(
    message: String,
    @ColorRes backgroundColor: Int,
    anchorView: View? = null,
    actionText: String? = null,
    action: (() -> Unit)? = null
) {
    makeSnackbar(requireView(), message, backgroundColor, anchorView, actionText, action)
}

fun Activity.showSnackbar(
    message: String,
    @ColorRes backgroundColor: Int,
    anchorView: View? = null,
    actionText: String? = null,
    action: (() -> Unit)? = null
) {
    // Falls back to the window's decor view when no content view is found.
    makeSnackbar(findViewById<View>(android.R.id.content) ?: window.decorView, message, backgroundColor, anchorView, actionText, action)
}

private fun makeSnackbar(
    view: View,
    message: String,
    @ColorRes backgroundColor: Int,
    anchorView: View?,
    actionText: String?,
    action: (() -> Unit)?
) {
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    // backgroundColor must be a color resource id, looked up with the view's context; a raw color
    // value fails that lookup.
    snackbar.view.setBackgroundColor(ContextCompat.getColor(view.context, backgroundColor))
    if (anchorView != null) {
        snackbar.anchorView = anchorView
    }
    // An action needs both a label and a callback; with only one of them the snackbar shows no
    // button.
    if (actionText != null && action != null) {
        snackbar.setAction(actionText) { action() }
    }
    snackbar.show()
}

fun Fragment.hideKeyboard() {
    // Without a created view there is no window token, so the call returns without doing anything.
    val view = view ?: return
    val manager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Loads url into imageView; with no url the image is cleared.
 */
fun Picasso.loadImage(url: String?, imageView: ImageView) {
    // Picasso rejects an empty path, so both null and empty clear the image instead of loading.
    if (url.isNullOrEmpty()) {
        imageView.setImageDrawable(null)
    } else {
        load(url).into(imageView)
    }
}
