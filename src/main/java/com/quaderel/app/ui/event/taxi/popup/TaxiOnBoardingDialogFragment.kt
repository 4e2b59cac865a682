package com.quaderel.app.ui.event.taxi.popup

import androidx.fragment.app.DialogFragment

/** Taxi onboarding popup (args: app.taxi2.TaxiOnBoardingDialogFragmentArgs); its button closes it. */
class TaxiOnBoardingDialogFragment : DialogFragment() {

    fun dismissDialog() {
        dismiss()
    }

    companion object {
        @JvmField
        val P0: Int = 0
    }
}
