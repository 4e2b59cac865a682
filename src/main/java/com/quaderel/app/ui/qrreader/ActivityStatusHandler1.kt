/*
 * Bound one-argument function over a QrReaderActivity that casts its argument to QrReaderEvent and
 * passes it to the activity's handleScanState, returning Unit.
 */
package com.quaderel.app.ui.qrreader

import kotlin.jvm.internal.FunctionReferenceImpl
import qrreader.QrReaderEvent

internal class ActivityStatusHandler1(activity: QrReaderActivity) : FunctionReferenceImpl(1, activity, QrReaderActivity::class.java, "onActivityStatusUpdated", "onActivityStatusUpdated(Lcom/quaderel/app/ui/qrreader/QrReaderUIModel;)V", 0), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        // Any argument that is not a QrReaderEvent, null included, throws ClassCastException here.
        val activityState = p1 as QrReaderEvent
        (this.receiver as QrReaderActivity).handleScanState(activityState)
        return Unit
    }
}
