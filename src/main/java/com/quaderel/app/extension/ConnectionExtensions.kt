package com.quaderel.app.extension

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.wire.R

// The names under which screens show a network state; each is handleNetworkState.

fun Fragment.showNetworkState(state: NetworkUIModel?) = handleNetworkState(state)

fun Fragment.updateNetworkState(state: NetworkUIModel?) = handleNetworkState(state)

fun Fragment.update(state: NetworkUIModel?) = handleNetworkState(state)

fun Fragment.handleNetworkEventsForFragment(state: NetworkUIModel?) = handleNetworkState(state)

/**
 * While the device is offline a screen shows a red snackbar saying so, until the connection is
 * back. The snackbar is kept as a tag of the view it was made on, so showing it twice keeps one,
 * and hiding it finds it.
 */
private fun showOfflineMessage(view: View) {
    val shown = view.getTag(R.id.offline_snackbar) as Snackbar?
    if (shown != null && shown.isShownOrQueued) return
    val snackbar = Snackbar.make(view, R.string.connection_offline_text, Snackbar.LENGTH_INDEFINITE)
    snackbar.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.snackbar_red_background_color))
    view.setTag(R.id.offline_snackbar, snackbar)
    snackbar.show()
}

private fun hideOfflineMessage(view: View) {
    (view.getTag(R.id.offline_snackbar) as Snackbar?)?.dismiss()
    view.setTag(R.id.offline_snackbar, null)
}

/** Shows that the device is offline, on the screen's view; nothing before the view exists. */
fun Fragment.showOfflineState() {
    view?.let { showOfflineMessage(it) }
}

/** Takes the offline message of showOfflineState away again. */
fun Fragment.showOnlineState() {
    view?.let { hideOfflineMessage(it) }
}

// The names under which screens show the connection going and coming back.

fun Fragment.showOffline() = showOfflineState()

fun Fragment.showOnline() = showOnlineState()

fun Fragment.showConnectionOffline() = showOfflineState()

fun Fragment.showConnectionOnline() = showOnlineState()

fun Fragment.showNoConnectionMessage() = showOfflineState()

fun Fragment.hideNoConnectionMessage() = showOnlineState()

fun Fragment.showOfflineBanner() = showOfflineState()

fun Fragment.hideOfflineBanner() = showOnlineState()

/** Called when the connection is back (see CheckInFragment). */
fun Fragment.showProgress() = showOnlineState()

/** Called when the connection is lost (see CheckInFragment). */
fun Fragment.hideProgress() = showOfflineState()

/** Called as a screen is paused: the offline message goes with it, onResume shows it again. */
fun Fragment.unregisterShake() = showOnlineState()

fun showOfflineInfo(fragment: Fragment) = fragment.showOfflineState()

fun hideOfflineInfo(fragment: Fragment) = fragment.showOnlineState()

private val Activity.contentView: View
    get() = findViewById<View>(android.R.id.content) ?: window.decorView

/** Shows that the device is offline, over the activity's content. */
fun Activity.showOffline() = showOfflineMessage(contentView)

/** Takes the offline message of showOffline away again. */
fun Activity.showOnline() = hideOfflineMessage(contentView)

fun Activity.showConnectionStatus() = showOffline()

fun Activity.hideConnectionStatus() = showOnline()

/** A short toast with message, or with the no-connection text when there is none. */
fun Activity.showConnectionError(message: String?) {
    Toast.makeText(this, message ?: getString(R.string.connection_offline_text), Toast.LENGTH_SHORT).show()
}
