/*
 * Runs sign-in with two lazily made view models: LoginViewModel checks the fields, while
 * AuthorizationViewModel signs in with a password or a magic-link token, sends sign-in links and
 * reports network state. Field checking starts at the first tap on log in, when submit subscribes
 * the text-change streams; credentialsErrors then feeds onCredentialsValidated, which signs in
 * only while a tap is pending and the result is valid. onViewCreated reads authorizationViewModel
 * first, so its observers exist before any link login or tap. A SuccessLogin state ends the
 * activity with RESULT_OK.
 */
package com.quaderel.app.ui.global.authorize.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsTracker
import app.analytics2.ScreenOnTimer
import app.loading.ProgressOverlay
import app.navigation.login.LoginFragmentArgs
import app.navigation.login.LoginViewModel
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hideKeyboard
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.show
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.AuthorizationUIModel
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_login.*
import providers.ProvidersModule

/**
 * The log-in screen of AuthorizeActivity: e-mail and password, checked by LoginViewModel before
 * AuthorizationViewModel signs in with them, or a sign-in link sent to the e-mail. Opened from a
 * sign-in link (the magic_link deep link), it signs in with the link's token. Signed in, the activity
 * finishes with RESULT_OK.
 */
class LoginFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read from the fragment's arguments on first use; an eventId of -1 stands for no event.
     */
    private val navArgs by navArgs<LoginFragmentArgs>()

    /** True once the fields are validated as they change (the first tap on log in starts it). */
    private var observingFields = false
    /** A tap on log in waiting for the fields' validation. */
    private var submitPending = false
    /**
     * The last validity reported by credentialsErrors, reused by taps after the first.
     */
    private var credentialsValid = false

    /**
     * Made on first read, in submit or the show-password click, so its observers start only from
     * then.
     */
    private val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java).also {
            // Any non-null error shows one fixed message; null clears the field's error.
            observe(it.emailErrors) { error: Any? ->
                login_email_edit_text.error = error?.let { getString(R.string.error_email) }
            }
            observe(it.passwordErrors) { error: Any? ->
                login_password_edit_text.error = error?.let { getString(R.string.invalid_password) }
            }
            observe(it.credentialsErrors, ::onCredentialsValidated)
            observe(it.passwordVisible) { visible: Boolean ->
                login_password_edit_text.transformationMethod =
                    if (visible) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            }
        }
    }

    private val authorizationViewModel: AuthorizationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthorizationViewModel::class.java).also {
            observe(it.success, ::onAuthorizationStateUpdate)
            observe(it.networkUI) { state -> handleNetworkState(state) }
            observe(it.magicLinkSent) { _: Boolean -> login_magic_link_sent_text_view.show() }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        ScreenOnTimer(ViewTag.LoginViewTag, null, null).start(this)
        AnalyticsTracker.logScreenView(ViewTag.LoginViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ProvidersModule(this, ProgressOverlay(this), authorizationViewModel.schedulersProvider)
        // Reset with each new view: the earlier subscription watched the old EditTexts, so the
        // next tap subscribes the new ones.
        observingFields = false

        login_button.setOnClickListener { submit() }
        login_show_password_button.setOnClickListener { loginViewModel.togglePasswordVisibility() }
        login_forgot_password_button.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
        }
        login_magic_link_button.setOnClickListener {
            hideKeyboard()
            // -1 becomes null: an eventId of 12 is sent as 12, while the -1 default is sent as no
            // event.
            authorizationViewModel.sendMagicLink(
                login_email_edit_text.text.toString().trim(),
                navArgs.eventId.takeIf { it != -1 }
            )
        }

        val magicLinkToken = navArgs.magicLinkToken
        // Skipped when the fragment comes back from saved state, such as after a configuration
        // change, so the token is not sent again then.
        if (magicLinkToken != null && savedInstanceState == null) {
            authorizationViewModel.loginWithMagicLink(magicLinkToken)
        }
    }

    /** The first tap starts validating the fields; the login runs once they are valid. */
    private fun submit() {
        submitPending = true
        if (!observingFields) {
            observingFields = true
            // The answer arrives later through credentialsErrors into onCredentialsValidated,
            // which sees the submitPending set just above.
            loginViewModel.observeCredentials(
                login_email_edit_text.afterTextChangeEvents().map { it.view.text.toString().trim() },
                login_password_edit_text.afterTextChangeEvents().map { it.view.text.toString() }
            )
        } else {
            // Later taps use the stored result at once: valid fields sign in straight away, and
            // invalid ones do nothing.
            onCredentialsValidated(credentialsValid)
        }
    }

    private fun onCredentialsValidated(valid: Boolean) {
        credentialsValid = valid
        if (submitPending) {
            // The pending tap is used up even on an invalid result, so the user taps again after
            // fixing the fields; edits alone never sign in.
            submitPending = false
            if (valid) {
                hideKeyboard()
                authorizationViewModel.loginWithEmail(
                    login_email_edit_text.text.toString().trim(),
                    login_password_edit_text.text.toString(),
                    null
                )
            }
        }
    }

    private fun onAuthorizationStateUpdate(state: AuthorizationUIModel) {
        // Only SuccessLogin acts here; the safe calls skip the finish when the fragment has no
        // activity.
        if (state is AuthorizationUIModel.SuccessLogin) {
            hideKeyboard()
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }
}
