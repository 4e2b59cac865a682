package com.quaderel.app.ui.event.pelravan.popup

import androidx.fragment.app.DialogFragment

/** Onboarding pop-up shown before business matching (PelraVan). Closed by its button (ClickHandler case 12), which calls [dismissDialog]. */
class PelraVanOnBoardingDialogFragment : DialogFragment() {

    fun dismissDialog() = dismiss()

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val P0: Int = 0
    }
}
