/*
 * Saves the printer IP address to shared preferences with a synchronous commit. Blank input, such
 * as whitespace only, stores null, which removes the key, so later reads return null.
 */
package com.quaderel.app.ui.qrreader

import settings.AppSettingsHolder

internal class QrReaderViewModelObservePrinterSettings7(
    private val viewModel: QrReaderViewModel
) : (String) -> Unit {

    override fun invoke(ipAddress: String) {
        // A blank address clears the stored one.
        if (ipAddress.isBlank()) {
            (viewModel.printerSharedPreferencesRepository as AppSettingsHolder).preferences
                .edit()
                .putString("_printer_ip_address_key", null)
                .commit()
        } else {
            (viewModel.printerSharedPreferencesRepository as AppSettingsHolder).preferences
                .edit()
                .putString("_printer_ip_address_key", ipAddress)
                .commit()
        }
        // Emitted in both branches, after the commit has finished writing.
        viewModel.ratingSubject.onNext(Any())
    }
}
