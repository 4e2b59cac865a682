package com.quaderel.app.ui.event.privario.popup

import androidx.fragment.app.DialogFragment

/** Onboarding pop-up shown before the photo wall (PrivaRio). Closed by its button (ClickHandler case 20), which calls [dismissDialog]. */
class PrivaRioOnBoardingDialogFragment : DialogFragment() {

    fun dismissDialog() = dismiss()

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val P0: Int = 0
    }
}
