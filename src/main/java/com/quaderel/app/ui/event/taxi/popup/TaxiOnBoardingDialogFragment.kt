/*
 * Shows the taxi onboarding layout as a dialog. Its one button gets a ClickHandler built with this
 * fragment, and dismissDialog is the method that closes it.
 */
package com.quaderel.app.ui.event.taxi.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.clicklisteners.ClickHandler
import com.quaderel.wire.R

/** Taxi onboarding popup (args: app.taxi2.TaxiOnBoardingDialogFragmentArgs): how ordering works; its button (ClickHandler kind 26) closes it. */
class TaxiOnBoardingDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_taxi_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.taxi_onboarding_button).setOnClickListener(ClickHandler(this, 26))
    }

    /**
     * DialogFragment.dismiss closes the dialog and removes the fragment from its fragment manager.
     */
    fun dismissDialog() {
        dismiss()
    }

    companion object {
        @JvmField
        val P0: Int = 0
    }
}
