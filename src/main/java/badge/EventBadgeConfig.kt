package badge

/**
 * Badge printing configuration of an event, mapped from EventBadgeConfigDB. bluetoothChannel and
 * ipAddress come from local printer settings only.
 */
data class EventBadgeConfig(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val labelSize: String?,
    @JvmField val printerDeviceName: String?,
    @JvmField val automaticPrinting: Boolean,
    @JvmField val topText: String?,
    @JvmField val topTextFontSize: Int,
    @JvmField val topTextFontStyle: String?,
    @JvmField val bottomText: String?,
    @JvmField val bottomTextSize: Int,
    @JvmField val bottomTextStyle: String?,
    @JvmField val userNameFontSize: Int,
    @JvmField val userNameFontStyle: String?,
    @JvmField val userPositionFontSize: Int,
    @JvmField val userPositionFontStyle: String?,
    @JvmField val userCompanyFontSize: Int,
    @JvmField val userCompanyFontStyle: String?,
    @JvmField val qrCodeSize: Int,
    @JvmField val updatedAt: String?,
    @JvmField val printEnabled: Boolean,
    @JvmField val userPositionVisible: Boolean,
    @JvmField val userCompanyVisible: Boolean,
    @JvmField val qrCodeVisible: Boolean,
    @JvmField val userFirstNameVisible: Boolean,
    @JvmField val userLastNameVisible: Boolean,
    @JvmField val bluetoothChannel: String?,
    @JvmField val ipAddress: String?
) {
    /** Same as automaticPrinting: print right after a check-in without asking. */
    @JvmField
    val autoPrintEnabled: Boolean = automaticPrinting
}
