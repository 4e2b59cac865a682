/*
 * Saves the printer Bluetooth channel string to shared preferences with a synchronous commit. It
 * then emits a new Any on the view model's ratingSubject.
 */
package com.quaderel.app.ui.qrreader

import settings.AppSettingsHolder

internal class QrReaderViewModelObservePrinterSettings2(
    private val viewModel: QrReaderViewModel
) : (String) -> Unit {

    override fun invoke(value: String) {
        (viewModel.printerSharedPreferencesRepository as AppSettingsHolder).preferences
            .edit()
            .putString("_printer_bluetooth_channel_key", value)
            .commit()
        viewModel.ratingSubject.onNext(Any())
    }
}
