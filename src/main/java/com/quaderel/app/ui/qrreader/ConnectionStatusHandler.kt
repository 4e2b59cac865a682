/*
 * Turns a nullable online flag into the activity's showOnline or showOffline calls, as a plain
 * (Boolean?) -> Unit function that can be passed wherever such a callback is taken.
 */
package com.quaderel.app.ui.qrreader

import com.quaderel.app.extension.showOffline
import com.quaderel.app.extension.showOnline

internal class ConnectionStatusHandler(
    private val receiver: QrReaderActivity
) : (Boolean?) -> Unit {

    /**
     * The with block makes the activity the receiver, so showOnline and showOffline resolve as
     * extensions on it.
     */
    override fun invoke(isOnline: Boolean?): Unit = with(receiver) {
        when (isOnline) {
            true -> showOnline()
            false -> showOffline()
            // An unknown status leaves the indicator as it is
            else -> {}
        }
    }

}
