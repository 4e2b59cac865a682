/*
 * Forwards each ScanStart it receives to the view model by posting it to scanEvent.
 */
package com.quaderel.app.ui.qrreader

import qrreader.ScanStart

internal class QrReaderViewModelHideScanErrorFrameWithDelay3(
    private val viewModel: QrReaderViewModel
) : (ScanStart) -> Unit {

    override fun invoke(p1: ScanStart) {
        viewModel.scanEvent.postValue(p1)
    }
}
