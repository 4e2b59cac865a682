package com.quaderel.app.extension

import android.content.Intent
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.AuthorizeActivity
import com.quaderel.app.ui.main.MainActivity

/** The ViewTag of the screen that asked for sign-in, as an extra of AuthorizeActivity's intent. */
const val EXTRA_AUTHORIZATION_VIEW_TAG = "view_tag"

/** The request code MainActivity.onActivityResult answers with onAuthorizedListener. */
const val REQUEST_CODE_AUTHORIZATION = 99

/**
 * Runs onResult(true) at once for a signed-in user. Anyone else is sent to AuthorizeActivity for
 * sign-in, on behalf of the screen viewTag; onResult then gets whether sign-in succeeded.
 */
fun MainActivity.requireAuthorization(viewTag: ViewTag, onResult: (Boolean) -> Unit = {}) {
    if (mainViewModel.isUserLoggedIn()) {
        onResult(true)
        return
    }
    onAuthorizedListener = onResult
    val intent = Intent(this, AuthorizeActivity::class.java)
    intent.putExtra(EXTRA_AUTHORIZATION_VIEW_TAG, viewTag)
    startActivityForResult(intent, REQUEST_CODE_AUTHORIZATION)
}

// The names under which screens ask for sign-in.

fun MainActivity.checkAccess(viewTag: ViewTag, onResult: (Boolean) -> Unit) = requireAuthorization(viewTag, onResult)

fun MainActivity.onClick(viewTag: ViewTag, onResult: (Boolean) -> Unit) = requireAuthorization(viewTag, onResult)

fun MainActivity.requireLogin(viewTag: ViewTag, onResult: (Boolean) -> Unit) = requireAuthorization(viewTag, onResult)

fun MainActivity.showFragment(viewTag: ViewTag, onResult: (Boolean) -> Unit) = requireAuthorization(viewTag, onResult)

/** The bottom menu's Friends, Inbox and Notifications tabs; onResult opens the tab. */
fun MainActivity.navigateToTopLevel(viewTag: ViewTag, onResult: (Boolean) -> Unit) =
    requireAuthorization(viewTag, onResult)

fun MainActivity.showAccessDenied(viewTag: ViewTag) = requireAuthorization(viewTag)

fun MainActivity.trackScreen(viewTag: ViewTag) = requireAuthorization(viewTag)

fun MainActivity.logScreen(viewTag: ViewTag) = requireAuthorization(viewTag)

fun MainActivity.applyViewTag(viewTag: ViewTag) = requireAuthorization(viewTag)
