/*
 * Wraps a QrReaderActivity as a one-argument function that forwards each NetworkUIModel it
 * receives to the activity's handleErrorState and returns Unit.
 */
package com.quaderel.app.ui.qrreader

import kotlin.jvm.internal.FunctionReferenceImpl
import com.quaderel.app.base.networkobserver.NetworkUIModel

internal class NetworkStatusHandler2(activity: QrReaderActivity) : FunctionReferenceImpl(1, activity, QrReaderActivity::class.java, "onNetworkStatusUpdate", "onNetworkStatusUpdate(Lcom/quaderel/app/base/networkobserver/NetworkUIModel;)V", 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        // The cast fails with ClassCastException for null or for any value that is not a
        // NetworkUIModel.
        val networkState = p1 as NetworkUIModel
        (this.receiver as QrReaderActivity).handleErrorState(networkState)
        return Unit
    }
}
