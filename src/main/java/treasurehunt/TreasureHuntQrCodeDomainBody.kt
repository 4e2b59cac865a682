package treasurehunt

/** Validates a scanned treasure QR code. */
data class TreasureHuntQrCodeDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val code: String)
