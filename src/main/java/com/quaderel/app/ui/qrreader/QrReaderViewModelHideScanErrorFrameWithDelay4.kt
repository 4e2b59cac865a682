/*
 * A Throwable handler that ignores every error and does nothing with it.
 */
package com.quaderel.app.ui.qrreader

internal object QrReaderViewModelHideScanErrorFrameWithDelay4 : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {}

}
