/*
 * Merges an incoming event badge config with printer settings stored in shared preferences, and
 * posts the result to the view model's eventBadgeConfig only when it differs. Each field takes the
 * stored value when its key exists and keeps the config's value otherwise. The Bluetooth channel
 * and IP address are the exception: they are read only from preferences.
 */
package com.quaderel.app.ui.qrreader

import badge.EventBadgeConfig
import settings.AppSettingsHolder

internal class QrReaderViewModelObserveEventBadgeConfig3(
    private val viewModel: QrReaderViewModel
) : (EventBadgeConfig) -> Unit {

    override fun invoke(
        config: EventBadgeConfig
    ) {
        // Locally stored printer settings take precedence over the event's badge config.
        val sharedPrefs = (viewModel.printerSharedPreferencesRepository as AppSettingsHolder).preferences
        // Label size falls back to the config when its key is absent or holds null. The Bluetooth
        // channel and IP address become null when absent, which drops any values the config
        // carried.
        val newConfig = config.copy(
            labelSize = sharedPrefs.getString("_printer_label_size_key", null)
                ?: config.labelSize,
            automaticPrinting = if (sharedPrefs.contains("_automatic_printing_key")) {
                sharedPrefs.getBoolean("_automatic_printing_key", true)
            } else {
                config.automaticPrinting
            },
            userNameFontSize = if (sharedPrefs.contains("_printer_user_name_font_size_key")) {
                // Font sizes are stored as floats and truncated here, so a stored 14.9 becomes 14.
                sharedPrefs.getFloat("_printer_user_name_font_size_key", 36F).toInt()
            } else {
                config.userNameFontSize
            },
            userPositionFontSize = if (sharedPrefs.contains("_printer_user_position_font_size_key")) {
                sharedPrefs.getFloat("_printer_user_position_font_size_key", 36F).toInt()
            } else {
                config.userPositionFontSize
            },
            userCompanyFontSize = if (sharedPrefs.contains("_printer_user_company_font_size_key")) {
                sharedPrefs.getFloat("_printer_user_company_font_size_key", 36F).toInt()
            } else {
                config.userCompanyFontSize
            },
            qrCodeSize = if (sharedPrefs.contains("_printer_qr_code_size_key")) {
                sharedPrefs.getInt("_printer_qr_code_size_key", 300)
            } else {
                config.qrCodeSize
            },
            bluetoothChannel = sharedPrefs.getString("_printer_bluetooth_channel_key", null),
            ipAddress = sharedPrefs.getString("_printer_ip_address_key", null)
        )
        // Compares against the current LiveData value, relying on equality of the copied config,
        // so an identical config is not posted again.
        if (newConfig != viewModel.eventBadgeConfig.value) {
            viewModel.eventBadgeConfig.postValue(newConfig)
        }
    }
}
