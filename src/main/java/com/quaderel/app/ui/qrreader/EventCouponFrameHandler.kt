/*
 * Draws coupon-redemption states on the QR reader activity's coupon frame, as a function object
 * that is called with each reader event. A coupon event fills in the frame's image, title and
 * description, shows the redeem and cancel buttons, and animates the frame up to the top of the
 * container. A redeem click sends a RedeemCoupon action to the activity's view model, and the
 * outcome events that follow swap those buttons for a dismiss button and a tinted message. Other
 * matched events reset the view model or show an error through the activity, and any unmatched
 * event is ignored.
 */
package com.quaderel.app.ui.qrreader

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.loadImage
import com.quaderel.wire.R
import com.squareup.picasso.Picasso
import com.quaderel.app.extension.dpToPx
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import qrreader.QrReaderEvent as QrReaderUIModel

/**
 * Keeps only the activity, so every view lookup, string and view model call below is made on that
 * activity's current layout.
 */
internal class EventCouponFrameHandler(
    private val receiver: QrReaderActivity
) : (QrReaderUIModel) -> Unit {

    /**
     * Inside with(receiver), findViewById, getString, viewModel, qrCode and _insets all resolve on
     * the activity.
     */
    override fun invoke(event: QrReaderUIModel): Unit = with(receiver) {
        when (event) {
            is qrreader.ScanCancelled -> showGamificationError(getString(R.string.qr_code_invalid))

            is qrreader.ShowEventCoupon -> {
                // we have a coupon scanned with the qr and want the user to redeem it or cancel it
                val coupon = event.eventCoupon

                findViewById<ImageView>(R.id.event_coupon_frame_image_view).also {
                    Picasso.get()
                        .loadImage(coupon.attachment?.url, it)

                    // Keeps the loaded image inside the view's outline shape rather than drawing
                    // over its corners.
                    it.clipToOutline = true
                }

                findViewById<TextView>(R.id.event_coupon_frame_title_text_view).text = coupon.title

                findViewById<ReadMoreTextView>(R.id.event_coupon_frame_description_text_view).also {
                    it.setText(coupon.description)
                }

                // Hiding the message, the state icon and the dismiss button clears whatever an
                // earlier outcome left visible, since the same frame is reused for each new
                // coupon.
                findViewById<TextView>(R.id.event_coupon_frame_message_text_view).hide()

                findViewById<ImageView>(R.id.event_coupon_frame_state_icon_image_view).hide()

                findViewById<MaterialButton>(R.id.event_coupon_frame_dismiss_button).hide()

                findViewById<MaterialButton>(R.id.event_coupon_frame_redeem_button).also {
                    it.show()
                    it.setOnClickListener {
                        // The coupon is captured now, but qrCode is read from the activity when
                        // the button is clicked.
                        viewModel.submit(QrReaderAction.RedeemCoupon(qrCode, coupon))
                    }
                }

                findViewById<MaterialButton>(R.id.event_coupon_frame_cancel_button).also {
                    it.show()
                }

                // This must run before applyTo so the constraint change below is animated; passing
                // null uses the default transition.
                TransitionManager.beginDelayedTransition(
                    findViewById(R.id.qr_activity_container_constraint_layout),
                    null
                )

                ConstraintSet().also {
                    it.clone(findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout))

                    // The bottom constraint is cleared so the frame is held only by its top edge
                    // and does not stay stretched or centred between two anchors.
                    it.clear(R.id.qr_event_coupon_frame, ConstraintSet.BOTTOM)
                    it.connect(
                        R.id.qr_event_coupon_frame,
                        ConstraintSet.TOP,
                        R.id.qr_activity_container_constraint_layout,
                        ConstraintSet.TOP,
                        16.dpToPx() + _insets.systemWindowInsetTop
                    )
                    it.applyTo(findViewById(R.id.qr_activity_container_constraint_layout))
                }
            }

            is qrreader.NavigateBack -> {
                // we successfully redeemed the coupon and we need to inform the user about it

                findViewById<TextView>(R.id.event_coupon_frame_message_text_view).also {
                    // Only this outcome uses a green tint and reveals the state icon; the three
                    // error outcomes below use a red tint.
                    it.text = getString(R.string.moderator_coupon_scan_success)
                    it.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(it.context, R.color.snackbar_green_background_color)
                    )
                    it.show()
                }

                findViewById<MaterialButton>(R.id.event_coupon_frame_dismiss_button).also {
                    it.show()
                }

                findViewById<ImageView>(R.id.event_coupon_frame_state_icon_image_view).show()

                // Hiding redeem and cancel leaves dismiss as the only way out of the frame.
                findViewById<MaterialButton>(R.id.event_coupon_frame_redeem_button).hide()
                findViewById<MaterialButton>(R.id.event_coupon_frame_cancel_button).hide()
            }

            is qrreader.ShowCheckOutDialog -> {
                // error, coupon not found

                findViewById<TextView>(R.id.event_coupon_frame_message_text_view).also {
                    it.text = getString(R.string.moderator_coupon_scan_error_not_found)
                    it.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(it.context, R.color.snackbar_red_background_color)
                    )
                    it.show()
                }

                findViewById<MaterialButton>(R.id.event_coupon_frame_dismiss_button).also {
                    it.show()
                }

                // The state icon is not touched here, so after a coupon event it stays hidden.
                findViewById<MaterialButton>(R.id.event_coupon_frame_redeem_button).hide()
                findViewById<MaterialButton>(R.id.event_coupon_frame_cancel_button).hide()
            }

            is qrreader.PrintRequested -> {
                // error, coupon already being used

                findViewById<TextView>(R.id.event_coupon_frame_message_text_view).also {
                    it.text = getString(R.string.moderator_coupon_scan_error_used)
                    it.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(it.context, R.color.snackbar_red_background_color)
                    )
                    it.show()
                }

                findViewById<MaterialButton>(R.id.event_coupon_frame_dismiss_button).also {
                    it.show()
                }

                findViewById<MaterialButton>(R.id.event_coupon_frame_redeem_button).hide()
                findViewById<MaterialButton>(R.id.event_coupon_frame_cancel_button).hide()
            }

            is qrreader.Dismissed -> {
                // error, user cannot redeem the coupon

                findViewById<TextView>(R.id.event_coupon_frame_message_text_view).also {
                    it.text = getString(R.string.moderator_coupon_scan_error_not_authorized)
                    it.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(it.context, R.color.snackbar_red_background_color)
                    )
                    it.show()
                }

                findViewById<MaterialButton>(R.id.event_coupon_frame_dismiss_button).also {
                    it.show()
                }

                findViewById<MaterialButton>(R.id.event_coupon_frame_redeem_button).hide()
                findViewById<MaterialButton>(R.id.event_coupon_frame_cancel_button).hide()
            }

            is qrreader.ShowQrScanner -> {
                // reset the scanner screen
                viewModel.reset()

                // The view model is reset first, so the scanner state is cleared before the error
                // is shown.
                showGamificationError(getString(R.string.moderator_coupon_scan_error_not_authorized))
            }

            is qrreader.Loading -> {
                viewModel.reset()
                // Same pattern as above, but with the invalid-code message that a cancelled scan
                // also shows.
                showGamificationError(getString(R.string.qr_code_invalid))
            }

            else -> {
            }
        }
    }

}
