/*
 * Sends the trimmed e-mail field to AuthorizationViewModel.remindPassword on a tap, after hiding
 * the keyboard, and reveals the sent text and the log-in button when passwordReminded emits;
 * network states go to handleNetworkState. The view model is first read inside the send button's
 * click handler, so it and its two observers come into being only at the first tap.
 */
package com.quaderel.app.ui.global.authorize.forgot

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hideKeyboard
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.show
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_forgot_password.*

/**
 * The log-in screen's "Forgot password?": the server sends a new password to the e-mail given
 * (AuthorizationViewModel.remindPassword), and its log in button leads back to log in with it; an
 * e-mail of no account shows the server's error.
 */
class ForgotPasswordFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Lazy: injection in onAttach must have run before the first read, since that read uses
    // viewModelFactory.
    private val authorizationViewModel: AuthorizationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthorizationViewModel::class.java).also {
            observe(it.networkUI) { state -> handleNetworkState(state) }
            // The Boolean is ignored; any emission shows both views.
            observe(it.passwordReminded) { _: Boolean ->
                forgot_password_sent_text_view.show()
                forgot_password_login_button.show()
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        AnalyticsTracker.logScreenView(ViewTag.ForgotPasswordViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_forgot_password, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        forgot_password_button.setOnClickListener {
            hideKeyboard()
            authorizationViewModel.remindPassword(forgot_password_email_edit_text.text.toString().trim())
        }
        // Pops this screen off the back stack, back to the screen that opened it.
        forgot_password_login_button.setOnClickListener { findNavController().popBackStack() }
    }
}
