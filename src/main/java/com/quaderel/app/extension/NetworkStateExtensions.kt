package com.quaderel.app.extension

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.wire.R

/**
 * The default way a screen shows a network state: no connection and an unreachable server get
 * their standard messages, a message or error from the server is shown as it is, both in a red
 * snackbar. Other states need nothing shown.
 */
fun Fragment.handleNetworkState(state: NetworkUIModel?) {
    val message = networkStateMessage(requireContext(), state)
    if (message != null && view != null) {
        showSnackbar(message, R.color.snackbar_red_background_color)
    }
}

/** The same for a screen that is an activity (SearchActivity). */
fun Activity.handleNetworkState(state: NetworkUIModel?) {
    networkStateMessage(this, state)?.let { showSnackbar(it, R.color.snackbar_red_background_color) }
}

private fun networkStateMessage(context: Context, state: NetworkUIModel?): String? = when (state) {
    is NetworkUIModel.Offline -> context.getString(R.string.connection_offline_text)
    is NetworkUIModel.ServerUnavailable, is NetworkUIModel.ServerError ->
        context.getString(R.string.error_server_unavailable)
    is NetworkUIModel.Message -> state.message
    is NetworkUIModel.Warning -> state.message
    is NetworkUIModel.Error -> state.message
    is NetworkUIModel.ErrorMessage -> state.message
    else -> null
}
