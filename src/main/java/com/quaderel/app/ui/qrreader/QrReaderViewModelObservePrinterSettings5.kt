/*
 * Saves the user company font size to shared preferences as a float, through a synchronous commit.
 * It then emits a new Any on ratingSubject.
 */
package com.quaderel.app.ui.qrreader

import settings.AppSettingsHolder

internal class QrReaderViewModelObservePrinterSettings5(
    private val viewModel: QrReaderViewModel
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        (viewModel.printerSharedPreferencesRepository as AppSettingsHolder).preferences
            .edit()
            .putFloat("_printer_user_company_font_size_key", value.toFloat())
            .commit()
        viewModel.ratingSubject.onNext(Any())
    }
}
