package com.quaderel.app.ui.qrreader

/**
 * A Throwable handler that ignores every error and does nothing with it.
 */
internal object QrReaderViewModelObserveEventBadgeConfig4 : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {}

}
