/*
 * Saves the automatic-printing flag to shared preferences with a synchronous commit. It then emits
 * a new Any on the view model's ratingSubject, once the write has finished.
 */
package com.quaderel.app.ui.qrreader

import settings.AppSettingsHolder

internal class QrReaderViewModelObservePrinterSettings1(
    private val viewModel: QrReaderViewModel
) : (Boolean) -> Unit {

    override fun invoke(isEnabled: Boolean) {
        (viewModel.printerSharedPreferencesRepository as AppSettingsHolder).preferences
            .edit()
            .putBoolean("_automatic_printing_key", isEnabled)
            .commit()
        viewModel.ratingSubject.onNext(Any())
    }
}
