package com.quaderel.app.ui.global.settings

import analytics.AnalyticsTracker.logScreenView
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics2.ScreenOnTimer
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.observe
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.main.viewEvents
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_settings.view.*
import mainui.ResetEvent
import viewmodel.ViewModelFactory
import viewmodel.ViewModelLookup

/**
 * The settings screen (reached from my profile's toolbar): one row per SettingsClickListener index,
 * 0 change password, 1 change e-mail, 2 log out, 3 edit profile, 4 about; delete account (5) asks
 * first and runs SettingsFragment$onCreateView$1$7$1 on accept.
 */
class SettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /** Read by SettingsClickListener (log out) and by the deleted-account handling here. */
    @JvmField
    val mainViewModel: Lazy<MainViewModel> = lazy {
        ViewModelLookup.ofActivity(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    val settingsViewModel: SettingsViewModel by lazy {
        ViewModelLookup.ofFragment(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        ScreenOnTimer(ViewTag.SettingsViewTag, null, null).start(this)
        logScreenView(ViewTag.SettingsViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        view.settings_change_password.setOnClickListener(SettingsClickListener(this, 0))
        view.settings_change_email.setOnClickListener(SettingsClickListener(this, 1))
        view.settings_log_out.setOnClickListener(SettingsClickListener(this, 2))
        view.settings_edit_profile.setOnClickListener(SettingsClickListener(this, 3))
        view.settings_about.setOnClickListener(SettingsClickListener(this, 4))
        view.settings_delete_account.setOnClickListener(SettingsClickListener(this, 5))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observe(settingsViewModel.networkState, ::handleNetworkState)
        observe(settingsViewModel.accountDeleted) { _: Any? -> onAccountDeleted() }
    }

    /** As after logging out: the shell turns to the guest's menu and goes back to the dashboard. */
    private fun onAccountDeleted() {
        val main = mainViewModel.value
        main.authorizationState.postValue(false)
        main.viewEvents.postValue(ResetEvent)
    }
}
