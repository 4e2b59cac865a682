package com.quaderel.app.extension

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.wire.R

/**
 * Puts title on the main toolbar of the hosting activity (R.id.main_toolbar: MainActivity's
 * MeetingAppBar, or the Toolbar inside it); an activity without one gets it as its own title.
 */
fun Fragment.setToolbarTitle(title: String?) {
    val activity = activity ?: return
    val mainToolbar = activity.findViewById<View>(R.id.main_toolbar)
    val toolbar = findToolbar(mainToolbar)
    if (mainToolbar is MeetingAppBar) {
        mainToolbar.setTitle(title)
    } else if (toolbar != null) {
        toolbar.title = title
    } else {
        activity.title = title
    }
}

private fun findToolbar(view: View?): Toolbar? {
    if (view is Toolbar) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            findToolbar(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}

// The names under which screens set the toolbar title.

fun Fragment.setTitle(title: String?) = setToolbarTitle(title)

fun Fragment.setActionBarTitle(title: String?) = setToolbarTitle(title)

fun Fragment.setupToolbar(title: String?) = setToolbarTitle(title)

fun Fragment.setupToolbarTitle(title: String?) = setToolbarTitle(title)
