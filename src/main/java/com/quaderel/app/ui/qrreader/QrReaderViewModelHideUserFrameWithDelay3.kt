/*
 * Forwards each ScanResume it receives to the view model by posting it to scanEvent.
 */
package com.quaderel.app.ui.qrreader

import qrreader.ScanResume

internal class QrReaderViewModelHideUserFrameWithDelay3(
    private val viewModel: QrReaderViewModel
) : (ScanResume) -> Unit {

    override fun invoke(p1: ScanResume) {
        viewModel.scanEvent.postValue(p1)
    }
}
