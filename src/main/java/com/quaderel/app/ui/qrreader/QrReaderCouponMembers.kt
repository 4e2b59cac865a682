package com.quaderel.app.ui.qrreader

import com.quaderel.domain.attachment.AttachmentDomainModel
import coupon.EventCoupon

// What the coupon mode's EventCouponFrameHandler reads under names of its own.

/** What the screen asks of the reader's view model: redeeming the scanned coupon. */
sealed class QrReaderAction {
    data class RedeemCoupon(@JvmField val qrCode: String, @JvmField val coupon: EventCoupon) : QrReaderAction()
}

/** The event whose coupons the coupon mode (EVENT_COUPON_SCANNER) redeems. */
const val EXTRA_COUPON_EVENT_ID = "extra_coupon_event_id"

internal val QrReaderActivity.viewModel: QrReaderViewModel get() = _qrReaderViewModel

/** The coupon code scanned last. */
internal val QrReaderActivity.qrCode: String get() = _qrReaderViewModel.qrCode ?: ""

internal val EventCoupon.attachment: AttachmentDomainModel? get() = image
