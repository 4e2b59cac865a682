package com.quaderel.app.ui.event.booking.popup

import androidx.fragment.app.DialogFragment

/** Onboarding pop-up shown before booking. Closed by its button (ClickHandler case 10), which calls [dismissDialog]. */
class BookingOnBoardingDialogFragment : DialogFragment() {

    fun dismissDialog() = dismiss()

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val P0: Int = 0
    }
}
