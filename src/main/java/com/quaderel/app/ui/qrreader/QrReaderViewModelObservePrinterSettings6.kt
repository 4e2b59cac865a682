/*
 * Saves the QR code size to shared preferences as an int, through a synchronous commit. It then
 * emits a new Any on the view model's ratingSubject.
 */
package com.quaderel.app.ui.qrreader

import settings.AppSettingsHolder

internal class QrReaderViewModelObservePrinterSettings6(
    private val viewModel: QrReaderViewModel
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        (viewModel.printerSharedPreferencesRepository as AppSettingsHolder).preferences
            .edit()
            .putInt("_printer_qr_code_size_key", value)
            .commit()
        viewModel.ratingSubject.onNext(Any())
    }
}
