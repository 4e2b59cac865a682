package com.quaderel.app.ui.event.treasurehunt.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.click.ViewClickDispatcher
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection

/**
 * The treasure hunt's onboarding popup (TreasureHuntFragment, once per component: oe.TreasureHuntOnboardingPopupAction):
 * how the hunt is played; its button closes it (app.ui.click.ViewClickDispatcher kind 0 calls [dismissDialog]).
 */
class TreasureHuntOnboardingDialog : DialogFragment() {

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_treasure_hunt_onboarding, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.treasure_hunt_onboarding_button).setOnClickListener(ViewClickDispatcher(this, 0))
    }

    fun dismissDialog() = dismiss()
}
