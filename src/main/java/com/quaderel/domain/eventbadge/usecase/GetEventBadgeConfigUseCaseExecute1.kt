/*
 * Overlays saved printer preferences on a default badge config. Each field takes the stored value
 * when its key exists and otherwise keeps the incoming config's value. The result is a copy, so
 * the config passed in is left unchanged.
 */
package com.quaderel.domain.eventbadge.usecase

import badge.EventBadgeConfig
import settings.AppSettingsHolder

internal class GetEventBadgeConfigUseCaseExecute1(private val useCase: GetEventBadgeConfigUseCase) :
    (Any?) -> Any {

    override fun invoke(t: Any?): Any {
        t as EventBadgeConfig
        // Label size uses a null default, so a missing key or a stored null falls back to
        // t.labelSize.
        val labelSize = (this@GetEventBadgeConfigUseCaseExecute1.useCase.settingsHolder
            as AppSettingsHolder).preferences.getString("_printer_label_size_key", null) ?: t.labelSize
        val preferences = (this@GetEventBadgeConfigUseCaseExecute1.useCase.settingsHolder
            as AppSettingsHolder).preferences
        // Checking contains first lets an absent key keep t's value rather than the literal
        // default.
        val automaticPrinting = if (preferences.contains("_automatic_printing_key")) {
            preferences.getBoolean("_automatic_printing_key", true)
        } else {
            t.automaticPrinting
        }
        val userNameFontSize = if (preferences.contains("_printer_user_name_font_size_key")) {
            // Font sizes are stored as floats and truncated toward zero, e.g. 36.7f becomes 36.
            preferences.getFloat("_printer_user_name_font_size_key", 36.0f).toInt()
        } else {
            t.userNameFontSize
        }
        val userPositionFontSize = if (preferences.contains("_printer_user_position_font_size_key")) {
            preferences.getFloat("_printer_user_position_font_size_key", 36.0f).toInt()
        } else {
            t.userPositionFontSize
        }
        val userCompanyFontSize = if (preferences.contains("_printer_user_company_font_size_key")) {
            preferences.getFloat("_printer_user_company_font_size_key", 36.0f).toInt()
        } else {
            t.userCompanyFontSize
        }
        return t.copy(
            labelSize = labelSize,
            automaticPrinting = automaticPrinting,
            userNameFontSize = userNameFontSize,
            userPositionFontSize = userPositionFontSize,
            userCompanyFontSize = userCompanyFontSize
        )
    }
}
