package com.quaderel.app.ui.qrreader

import com.quaderel.app.extension.hideConnectionStatus
import com.quaderel.app.extension.showConnectionStatus
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Maps a nullable Boolean onto the connection indicator: true hides it, false shows it, null
 * changes nothing.
 */
internal class ConnectionStatusHandler(activity: QrReaderActivity) : FunctionReferenceImpl(1, activity, QrReaderActivity::class.java, "onConnectionStatusChanged", "onConnectionStatusChanged(Ljava/lang/Boolean;)V", 0), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Null passes this cast; any non-Boolean value throws ClassCastException.
        val isConnectedToTheInternet = p1 as Boolean?
        val activity = this.receiver as QrReaderActivity
        // An unknown status leaves the indicator as it is
        if (isConnectedToTheInternet != null) {
            if (isConnectedToTheInternet) {
                activity.hideConnectionStatus()
            } else {
                activity.showConnectionStatus()
            }
        }
        return Unit
    }
}
