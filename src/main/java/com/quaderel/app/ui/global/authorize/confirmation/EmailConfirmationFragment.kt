/*
 * Fills the e-mail confirmation screen: the description shows the e-mail from the navigation
 * arguments, and three buttons get the same click listener class, told apart only by its int. The
 * view model is made on its first read, in onViewCreated, and that step also hooks up its
 * observers: emailSentState reveals the sent text and resendSuccessEvent goes to
 * handleNetworkState. Injection in onAttach has to come first, because the factory it fills is
 * read when the view model is made.
 */
package com.quaderel.app.ui.global.authorize.confirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import app.analytics2.ScreenOnTimer
import app.emailconfirmation.EmailConfirmationClickListener
import app.emailconfirmation.EmailConfirmationFragmentArgs
import app.emailconfirmation.EmailConfirmationViewModel
import app.loading.ProgressOverlay
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.show
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_email_confirmation.*
import providers.ProvidersModule

/**
 * After a registration: the confirmation link went to the e-mail. EmailConfirmationClickListener
 * resends it (1), goes to log in (2) or finishes the activity (0).
 */
class EmailConfirmationFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection.inject in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read once, on first use; requireArguments throws IllegalStateException if the fragment was
     * added without arguments.
     */
    @JvmField
    val argsLazy: Lazy<EmailConfirmationFragmentArgs> = lazy { EmailConfirmationFragmentArgs.fromBundle(requireArguments()) }

    /** The resend request's network state and progress come as resendSuccessEvent and resendErrorEvent (BaseCallback's order). */
    @JvmField
    val viewModelLazy: Lazy<EmailConfirmationViewModel> = lazy {
        // The observers sit inside the lazy block, so they are added once per fragment instance,
        // at the first read of viewModelLazy.
        ViewModelProvider(this, viewModelFactory).get(EmailConfirmationViewModel::class.java).also {
            // Any emission, whatever its value, shows the sent text.
            observe(it.emailSentState) { _: Any? -> email_confirmation_sent_text_view.show() }
            observe(it.resendSuccessEvent) { state: NetworkUIModel -> handleNetworkState(state) }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        ScreenOnTimer(ViewTag.EmailConfirmationViewTag, null, null).start(this)
        AnalyticsTracker.logScreenView(ViewTag.EmailConfirmationViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_email_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is the first read of viewModelLazy, so the view model and its observers are made
        // only once the view and the widgets they touch exist.
        ProvidersModule(this, ProgressOverlay(this), viewModelLazy.value.resendErrorEvent)
        email_confirmation_description_text_view.text =
            getString(R.string.email_confirmation_description, argsLazy.value.email)
        email_confirmation_done_button.setOnClickListener(EmailConfirmationClickListener(this, 0))
        email_confirmation_resend_button.setOnClickListener(EmailConfirmationClickListener(this, 1))
        email_confirmation_login_button.setOnClickListener(EmailConfirmationClickListener(this, 2))
    }
}
