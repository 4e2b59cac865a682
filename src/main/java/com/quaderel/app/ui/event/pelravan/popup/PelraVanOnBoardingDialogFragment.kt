package com.quaderel.app.ui.event.pelravan.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.clicklisteners.ClickHandler
import com.quaderel.wire.R

/** Onboarding pop-up shown before business matching (PelraVan). Closed by its button (ClickHandler case 12), which calls [dismissDialog]. */
class PelraVanOnBoardingDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_business_matching_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.business_matching_onboarding_button).setOnClickListener(ClickHandler(this, 12))
    }

    fun dismissDialog() = dismiss()

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val P0: Int = 0
    }
}
