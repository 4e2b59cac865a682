package qrcode

/** Sends a scanned user-group QR code. */
data class UserGroupsQrCodeDomainBody(@JvmField val eventId: Int, @JvmField val componentId: Int, @JvmField val qrCode: String)
