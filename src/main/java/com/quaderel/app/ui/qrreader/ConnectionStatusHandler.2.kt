package com.quaderel.app.ui.qrreader

import com.quaderel.app.extension.showOffline
import com.quaderel.app.extension.showOnline

internal class ConnectionStatusHandler(
    private val receiver: QrReaderActivity
) : (Boolean?) -> Unit {

    /**
     * A null status leaves the online indicator unchanged.
     */
    override fun invoke(isOnline: Boolean?): Unit = with(receiver) {
        when (isOnline) {
            true -> showOnline()
            false -> showOffline()
            else -> {}
        }
    }

}
