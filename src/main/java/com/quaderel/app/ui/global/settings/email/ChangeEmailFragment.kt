/*
 * Runs the change e-mail screen. onViewCreated sets up the layout, ties a progress overlay to the
 * view model's loading state, and observes the result, network errors and address validation. The
 * button goes through ViewClickDispatcher back to submitEmailChange, which sends both fields to
 * ChangeEmailViewModel. The field's error follows each validation update, and a green snackbar
 * confirms the change.
 */
package com.quaderel.app.ui.global.settings.email

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker.logScreenView
import app.analytics2.ScreenOnTimer
import app.loading.ProgressOverlay2
import app.ui.click.ViewClickDispatcher
import changeemail.ChangeEmailViewModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hideKeyboard
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setupLayout
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_change_email.*
import providers.ProvidersModule
import viewmodel.ViewModelFactory
import viewmodel.ViewModelLookup

/**
 * Change e-mail: the new address and the password; the view model validates the address, changes it
 * on the server and signs in again with it.
 */
class ChangeEmailFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created on first use, after onAttach has injected the factory; reading it earlier would hit
     * the uninitialised lateinit.
     */
    private val changeEmailViewModel: ChangeEmailViewModel by lazy {
        ViewModelLookup.ofFragment(this, viewModelFactory).get(ChangeEmailViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        val viewTag = ViewTag.ChangeEmailViewTag
        ScreenOnTimer(viewTag, null, null).start(this)
        logScreenView(viewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_change_email, container, false)

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen is paused, for example when another screen covers
        // it.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupLayout(change_email_root_coordinator_layout)
        // Built for its effects alone; no reference to it is kept here.
        ProvidersModule(this, ProgressOverlay2(this), changeEmailViewModel.loadingState)
        observe(changeEmailViewModel.changeEmailResult) { _: Any? -> onEmailChanged() }
        observe(changeEmailViewModel.networkState, ::handleNetworkState)
        // The value arrives untyped and is cast to a nullable Boolean; null leaves the field's
        // current error as it is.
        observe(changeEmailViewModel.emailValidation) { valid: Any? -> onEmailValidationUpdate(valid as Boolean?) }
        change_email_button.setOnClickListener(ViewClickDispatcher(this, 6))
    }

    /** The button's action (ViewClickDispatcher kind 6). */
    fun submitEmailChange() {
        hideKeyboard()
        // Both fields are sent as typed, untrimmed; checking the address is left to the view
        // model.
        changeEmailViewModel.changeEmail(
            change_email_email_edit_text.text.toString(),
            change_email_password_edit_text.text.toString()
        )
    }

    private fun onEmailValidationUpdate(isValid: Boolean?) {
        isValid?.let {
            change_email_email_edit_text.error = if (it) null else getString(R.string.change_email_invalid_email)
        }
    }

    private fun onEmailChanged() {
        // Only confirms the change; the screen stays open and the fields keep their text.
        showSnackbar(getString(R.string.change_email_success_message), R.color.snackbar_green_background_color)
    }
}
