/*
 * Runs a change-password screen that themes its inputs from the activity's event colours and
 * connects validation and submission to ChangePasswordViewModel. The first button press or
 * keyboard Done does not submit: it hands three debounced text streams to the view model. The
 * first positive fieldsValidated result then calls observeTextFields again, and that call sends
 * the passwords. Every later submit needs another press. A wrong-credentials error disables the
 * button until the old password validates again, and a success disables it with a grey tint.
 */
package com.quaderel.app.ui.global.settings.password

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.quaderel.app.base.networkobserver.NetworkError
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hideKeyboard
import com.quaderel.app.extension.setupLayout
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.wire.R
import androidx.core.content.ContextCompat as ColorCompat
import viewmodel.ViewModelFactory
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_change_password.*
import app.loading.ProgressOverlay2
import providers.ProvidersModule
import com.quaderel.app.extension.observe
import viewmodel.ViewModelLookup
import app.analytics2.ScreenOnTimer
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import analytics.AnalyticsTracker.logScreenView

class ChangePasswordFragment : Fragment() {

    companion object {
        const val ZERO = 0
    }

    /**
     * FragmentInjector sets this in onAttach, so neither lazy view model may be read before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Observers are registered inside the lazy block, so they attach once per fragment instance,
     * on first access, which happens in onViewCreated.
     */
    private val changePasswordViewModel: ChangePasswordViewModel by lazy {
        ViewModelLookup.ofFragment(this, viewModelFactory).get(ChangePasswordViewModel::class.java).apply {
            observe(changePasswordState, ::updateChangePasswordFragmentState)
            observe(networkState, ::updateNetworkState)
            observe(oldPasswordValidation, ::onOldPasswordValidationUpdate)
            observe(newPasswordValidation, ::onNewPasswordValidationUpdate)
            observe(repeatedPasswordValidation, ::onRepeatedPasswordValidationUpdate)
            observe(fieldsValidated, ::onFieldsValidatedUpdate)
        }
    }

    private val mainViewModel : MainViewModel by lazy {
        // activity!! throws if this is first read while the fragment is detached.
        ViewModelLookup.ofActivity(activity!!, viewModelFactory)
            .get(MainViewModel::class.java)
    }

    private val loadingScreen : ProgressOverlay2 by lazy {
        ProgressOverlay2(this)
    }

    /**
     * Only the first non-null fieldsValidated result after observation starts may trigger an
     * automatic submit.
     */
    private var isSubmitPending = true
    /**
     * Selects which branch observeTextFields takes: start observing or submit.
     */
    private var fieldsObserved = false
    /**
     * Set on a wrong-credentials error so that the next valid old-password result re-enables the
     * button.
     */
    private var credentialsRejected = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is ready before any lazy view
        // model is touched.
        FragmentInjector.inject(this)
        val viewTag = ViewTag.ChangePasswordViewTag
        ScreenOnTimer(viewTag, null, null).start(this)
        logScreenView(viewTag)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_change_password, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting both flags means a recreated view must start text observation again and gets
        // one more automatic submit.
        fieldsObserved = false
        isSubmitPending = true
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupLayout(change_password_root_coordinator_layout)

        // Reading observeScheduler is also the first access to the lazy view model, so its
        // observers are registered here.
        ProvidersModule(this, loadingScreen, changePasswordViewModel.observeScheduler)

        // When eventColors is null the layout's default colours stay; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        mainViewModel.eventColors?.let {
            val primaryColor = Color.parseColor(it.primaryColor)
            val primaryTextColor = Color.parseColor(it.textColor)

            change_password_old_password_edit_text.setPrimaryColor(primaryColor)
            change_password_new_password_edit_text.setPrimaryColor(primaryColor)
            change_password_new_password_confirmation_edit_text.setPrimaryColor(primaryColor)

            change_password_button.backgroundTintList = ColorStateList.valueOf(primaryColor)
            change_password_button.setTextColor(primaryTextColor)
        }

        change_password_button.setOnClickListener {
            observeTextFields()
        }

        // Done on the last field acts like a button press; returning true consumes that action,
        // and other actions fall through.
        change_password_new_password_confirmation_edit_text.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                observeTextFields()
                true
            } else {
                false
            }
        }
    }

    private fun updateChangePasswordFragmentState(state: ChangePasswordUIModel) {
        if(state is ChangePasswordSuccess) {
            showSnackbar(
                resources.getString(R.string.change_password_success_message),
                R.color.snackbar_green_background_color
            )
            // Nothing in this class re-enables the button after success, because only a
            // credentialsRejected state leads to re-enabling.
            change_password_button.isEnabled = false
            change_password_button.backgroundTintList = ColorStateList.valueOf(
                ColorCompat.getColor(requireContext(), R.color.disabled_button_color)
            )
        }
    }

    private fun updateNetworkState(state: NetworkUIModel) {
        // Only WrongCredentials gets screen-specific handling; every other network state goes to
        // handleNetworkState.
        if(state is NetworkError.WrongCredentials) {
            change_password_old_password_edit_text.error = getString(R.string.error_password)
            change_password_button.isEnabled = false
            credentialsRejected = true
            showSnackbar(
                resources.getString(R.string.error_not_authenticated),
                R.color.snackbar_red_background_color
            )
        } else {
            handleNetworkState(state)
        }
    }

    private fun onOldPasswordValidationUpdate(isValid: Boolean?) {
        // Null results change nothing, so the fields keep their current error text.
        isValid?.let {
            if (it) {
                change_password_old_password_edit_text.error = null
                // Example: the server rejects the old password, the button is disabled, the user
                // edits the field, and the next valid result clears the flag and enables the
                // button again.
                if (credentialsRejected) {
                    credentialsRejected = false
                    change_password_button.isEnabled = true
                }
            }
            else change_password_old_password_edit_text.error = getString(R.string.invalid_password)
        }
    }

    private fun onNewPasswordValidationUpdate(isValid: Boolean?) {
        isValid?.let {
            if (it) change_password_new_password_edit_text.error = null
            else change_password_new_password_edit_text.error = getString(R.string.invalid_password)
        }
    }

    private fun onRepeatedPasswordValidationUpdate(isValid: Boolean?) {
        isValid?.let {
            if (it) change_password_new_password_confirmation_edit_text.error = null
            else change_password_new_password_confirmation_edit_text.error = getString(R.string.password_doesnt_match)
        }
    }

    private fun onFieldsValidatedUpdate(isValid: Boolean?) {
        isValid?.let {
            // Only the first validation result after starting observation triggers a submit
            if(it && isSubmitPending) observeTextFields()
            // Cleared on every non-null result, including false, so an invalid first result also
            // ends automatic submission and the user must press again.
            isSubmitPending = false
        }
    }

    // The first call starts validating the text fields, later calls submit the new password
    internal fun observeTextFields() {
        // Example: the first press lands in the else branch; once validation reports success, the
        // call from onFieldsValidatedUpdate lands here and sends the three texts.
        if(fieldsObserved) {
            hideKeyboard()

            changePasswordViewModel.validateAndSendNewPassword(
                change_password_old_password_edit_text.text.toString(),
                change_password_new_password_edit_text.text.toString(),
                change_password_new_password_confirmation_edit_text.text.toString()
            )
        } else {
            fieldsObserved = true

            // debounce waits for 300 ms without changes, so quickly typing "abc" emits only "abc"
            // once and not each letter.
            val oldPasswordVerifier = change_password_old_password_edit_text.afterTextChangeEvents()
                .debounce(300, TimeUnit.MILLISECONDS).map { it.view.text.toString() }
            val passwordVerifier = change_password_new_password_edit_text.afterTextChangeEvents()
                .debounce(300, TimeUnit.MILLISECONDS).map { it.view.text.toString() }
            val repeatedPasswordVerifier = change_password_new_password_confirmation_edit_text.afterTextChangeEvents()
                .debounce(300, TimeUnit.MILLISECONDS).map { it.view.text.toString() }

            // The streams are handed over unsubscribed, and the view model decides when they are
            // consumed.
            changePasswordViewModel.observeCredentials(oldPasswordVerifier, passwordVerifier, repeatedPasswordVerifier)
        }
    }
}
