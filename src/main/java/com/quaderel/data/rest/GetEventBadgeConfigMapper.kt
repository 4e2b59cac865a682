/*
 * Copies an event's badge-print configuration answer into an EventBadgeConfigDB row, with no value
 * converted on the way.
 */
package com.quaderel.data.rest

import app.db.EventBadgeConfigDB
import com.quaderel.data.rest.model.meldedor.EventBadgeConfigResponse

class GetEventBadgeConfigMapper : (EventBadgeConfigResponse) -> EventBadgeConfigDB {
    /**
     * Arguments are positional, so their order must match the EventBadgeConfigDB constructor, and
     * adding or reordering a field there means updating this list; the bottom-text size and style
     * are read from bottomTextSize and bottomTextStyle, named unlike the other FontSize and
     * FontStyle fields.
     */
    override fun invoke(response: EventBadgeConfigResponse): EventBadgeConfigDB =
        EventBadgeConfigDB(
            response.id,
            response.eventId,
            response.printerDeviceName,
            response.printerLabelSize,
            response.automaticPrinting,
            response.topText,
            response.topTextFontSize,
            response.topTextFontStyle,
            response.bottomText,
            response.bottomTextSize,
            response.bottomTextStyle,
            response.userNameFontSize,
            response.userNameFontStyle,
            response.userPositionFontSize,
            response.userPositionFontStyle,
            response.userCompanyFontSize,
            response.userCompanyFontStyle,
            response.qrCodeSize,
            response.isEnabled,
            response.userPositionVisible,
            response.userCompanyVisible,
            response.userFirstNameVisible,
            response.userLastNameVisible,
            response.qrCodeVisible,
            response.updatedAt
        )
}
