package coupon

import com.quaderel.domain.attachment.AttachmentDomainModel

/**
 * An event coupon as the screens show it: the moderator's coupon list (EventCouponAdapter) and the
 * coupon frame of the QR scanner (ShowEventCoupon). isUsed marks a coupon already redeemed; qrCode is
 * the code an exhibitor scans to redeem it.
 */
data class EventCoupon(
    @JvmField val id: Int,
    @JvmField val image: AttachmentDomainModel?,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val isUsed: Boolean,
    @JvmField val qrCode: String
)
