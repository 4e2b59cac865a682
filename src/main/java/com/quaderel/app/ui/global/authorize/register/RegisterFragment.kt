/*
 * Runs the first step of email registration and the Facebook and LinkedIn sign-up paths for one
 * screen, then hands off to the GDPR screen or closes the activity. The first tap on the next
 * button only arms the flow: it sets awaitingConfirmation and submitPending and starts streaming
 * the five text fields into RegisterViewModel. The view model's validation states come back
 * through updateFragmentState. When an enabled state arrives while a submit is pending,
 * submitRegistration runs again and navigates with the entered values. Social results go to
 * AuthorizationViewModel, whose success state either finishes the activity with RESULT_OK or opens
 * the GDPR screen.
 */
package com.quaderel.app.ui.global.authorize.register

import analytics.AnalyticsTracker.logScreenView as logViewTag
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.register.RegisterFragmentArgs
import app.navigation.register.RegisterFragmentClickListener
import app.navigation.register.RegistrationViewModel as RegisterViewModel
import com.quaderel.app.extension.ClickableTextPart
import com.quaderel.app.extension.textWithLink as setClickableText
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hideKeyboard
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.AuthorizationUIModel
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType
import com.quaderel.wire.BuildConfig
import com.quaderel.wire.R
import com.rengwuxian.materialedittext.MaterialEditText
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_register.*
import com.quaderel.app.extension.observe
import providers.ProvidersModule as NetworkProgressHandler
import overlay.ProgressOverlay
import app.analytics2.ScreenOnTimer as ScreenTracker
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class RegisterFragment : Fragment() {

    private val navArgs by navArgs<RegisterFragmentArgs>()

    /**
     * Reading this lazy value creates RegisterViewModel and registers its observers. It parses the
     * stored settings colour when there is one, so a malformed colour string makes
     * Color.parseColor throw. When there are no settings or no colour, it falls back to the
     * resource colour.
     */
    private val _mainColor by lazy {
        _registerViewModel.storageRepository.getSettings()?.mainColor?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(requireContext(), R.color.APP_MAIN_COLOR)
    }

    private val _mainTextColor by lazy {
        _registerViewModel.storageRepository.getSettings()?.textMainColor?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(requireContext(), R.color.APP_MAIN_TEXT_COLOR)
    }

    /**
     * This is filled by AndroidSupportInjection in onAttach, so both lazy view models must not be
     * read before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Facebook delivers its login result only through this manager, which onActivityResult feeds.
     */
    private val _facebookCallbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    /**
     * This is true between the first arming tap and the next enabled or disabled state, so that an
     * enabled state can finish that submit without a second tap.
     */
    private val submitPending = AtomicBoolean(false)
    /**
     * While this is false, a tap on next only starts validation. Any non-empty field error sets it
     * back to false, so the following tap re-arms the flow and starts observing the fields again.
     * It is an instance field rather than saved state, so it survives view recreation but not
     * recreation of the fragment.
     */
    private var awaitingConfirmation: Boolean = false

    /**
     * All of the view model's UI streams are bound the first time this is read. In practice that
     * happens in onViewCreated through _mainColor or loadingState.
     */
    private val _registerViewModel: RegisterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RegisterViewModel::class.java).also {
            observe(it.firstNameState, ::updateFragmentState)
            observe(it.lastNameState, ::updateFragmentState)
            observe(it.emailState, ::updateFragmentState)
            observe(it.passwordState, ::updateFragmentState)
            observe(it.repeatPassword, ::updateFragmentState)
            observe(it.credentialsState, ::updateFragmentState)
            observe(it.onButtonRegisterState, ::updateFragmentState)
            observe(it.networkUI, ::updateNetworkState)
        }
    }

    /**
     * Its observers are registered when this is first read. That is the appId assignment in
     * onViewCreated, or a Facebook success that comes earlier.
     */
    private val _authorizationViewModel: AuthorizationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthorizationViewModel::class.java).also {
            observe(it.success, ::onAuthorizationStateUpdate)
            observe(it.networkUI, ::updateNetworkState)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before any lazy view model is read, because
        // both view models need viewModelFactory.
        AndroidSupportInjection.inject(this)
        val viewTag = ViewTag.RegistrationViewTag
        ScreenTracker(viewTag, null, null).track(this)
        logViewTag(viewTag)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered once per fragment instance, in onCreate rather than per view.
        // A successful login passes only the access token string on to the view model, while
        // cancel and error are left without any handling.
        LoginManager.getInstance().registerCallback(
            _facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    _authorizationViewModel.registerWithFacebook(result.accessToken.token)
                }

                override fun onCancel() {
                }

                override fun onError(exception: FacebookException) {
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.background)
        }

        // This is the first read of _registerViewModel in onViewCreated, which binds all the
        // register observers before any field is touched.
        NetworkProgressHandler(this, ProgressOverlay(this), _registerViewModel.loadingState)

        register_next_button.apply {
            backgroundTintList = ColorStateList.valueOf(_mainColor)
            setTextColor(_mainTextColor)
        }

        register_first_name_edit_text.setPrimaryColor(_mainColor)
        register_last_name_edit_text.setPrimaryColor(_mainColor)
        register_email_edit_text.setPrimaryColor(_mainColor)
        register_password_edit_text.setPrimaryColor(_mainColor)

        setLeftIconWithTint(register_first_name_edit_text, R.drawable.icon_profile, _mainColor)
        setLeftIconWithTint(register_last_name_edit_text, R.drawable.icon_profile, _mainColor)
        setLeftIconWithTint(register_email_edit_text, R.drawable.icon_envelope, _mainColor)
        setLeftIconWithTint(register_password_edit_text, R.drawable.icon_password, _mainColor)
        setLeftIconWithTint(register_repeat_password_edit_text, R.drawable.icon_password, _mainColor)

        setupListeners()

        // The build flag alone decides whether the social sign-up row is visible. The click
        // listeners are attached in both cases.
        if (BuildConfig.SOCIAL_LOGIN) {
            register_with_facebook_image_view.show()
            register_with_linkedin_image_view.show()
            register_with_text_view.show()
        } else {
            register_with_facebook_image_view.hide()
            register_with_linkedin_image_view.hide()
            register_with_text_view.hide()
        }

        // The view model receives appId here, before any social registration can be started from
        // this view.
        _authorizationViewModel.appId = navArgs.appId

        // When the view is rebuilt after the flow has already been armed, observation starts again
        // on the new field views so that validation states keep arriving.
        if (awaitingConfirmation) {
            observeTextFieldsAndCheckboxes()
        }
    }

    private fun setupListeners() {
        register_exit_button.setOnClickListener {
            RegisterFragmentClickListener(this, 0).onClick(it)
        }

        register_next_button.setOnClickListener {
            submitRegistration()
        }

        register_login_description_text_view.setClickableText(
            getString(R.string.already_have_an_account),
            _mainColor,
            ClickableTextPart(getString(R.string.already_have_an_account_substring)) {
                hideKeyboard()
                // popUpTo loginFragment inclusive removes the existing login entry, so the back
                // stack ends up holding only the new login destination.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.loginFragment, true)
                    .build()
                findNavController().navigate(
                    RegisterFragmentDirections.actionRegisterToLogin(navArgs.appId, -1, null),
                    navOptions
                )
            }
        )

        register_with_facebook_image_view.setOnClickListener {
            RegisterFragmentClickListener(this, 2).onClick(it)
        }

        register_with_linkedin_image_view.setOnClickListener {
            RegisterFragmentClickListener(this, 3).onClick(it)
        }

        register_password_edit_text.setOnEditorActionListener { _, _, _ ->
            false
        }

        register_show_password_button.setOnClickListener {
            RegisterFragmentClickListener(this, 4).onClick(it)
        }
    }

    /**
     * A Success state returns RESULT_OK to the caller and closes the whole activity. GdprRequired
     * forwards the source carried by the state, which can differ from the email flow's source.
     * Every other state is ignored.
     */
    private fun onAuthorizationStateUpdate(state: AuthorizationUIModel) {
        when (state) {
            is AuthorizationUIModel.Success -> {
                hideKeyboard()
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            is AuthorizationUIModel.GdprRequired -> {
                val gdprSource = state.registrationSource
                hideKeyboard()
                findNavController().navigate(
                    RegisterFragmentDirections.actionRegisterFragmentToGdprFragment(navArgs.appId, gdprSource)
                )
            }
            else -> {}
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleNetworkState(networkUIModel)
    }

    private fun updateFragmentState(state: RegisterUIModel) {
        when (state) {

            is RegisterUIModel.FirstNameEmptyError -> {
                // An empty field only clears its message and leaves the button and confirmation
                // flag alone, so blank fields are not shown as errors.
                register_first_name_edit_text.error = null
            }
            is RegisterUIModel.FirstNameError -> {
                // A real validation error cancels the armed submit. For example, a tap, then a bad
                // name, then a fixed name needs another tap before navigation happens.
                awaitingConfirmation = false
                register_next_button.isEnabled = false
                register_first_name_edit_text.error = getString(R.string.error_first_name)
            }

            is RegisterUIModel.LastNameEmptyError -> {
                register_last_name_edit_text.error = null
            }
            is RegisterUIModel.LastNameError -> {
                awaitingConfirmation = false
                register_next_button.isEnabled = false
                register_last_name_edit_text.error = getString(R.string.error_last_name)
            }

            is RegisterUIModel.EmailInvalidError -> {
                awaitingConfirmation = false
                register_next_button.isEnabled = false
                register_email_edit_text.error = getString(R.string.error_email)
            }
            is RegisterUIModel.EmailEmptyError -> {
                register_email_edit_text.error = null
            }

            is RegisterUIModel.PasswordEmptyError -> {
                register_password_edit_text.error = null
            }
            is RegisterUIModel.PasswordLengthError -> {
                awaitingConfirmation = false
                register_next_button.isEnabled = false
                register_password_edit_text.error = getString(R.string.invalid_password)
            }

            is RegisterUIModel.RepeatPasswordError -> {
                awaitingConfirmation = false
                register_next_button.isEnabled = false
                register_repeat_password_edit_text.error = getString(R.string.error_repeat_password)
            }
            is RegisterUIModel.RepeatPasswordEmptyError -> {
                register_repeat_password_edit_text.error = null
            }
            is RegisterFragmentClickListenerEnabled -> {
                // The view model reports that all fields are valid, so the button is enabled
                // first. That ordering lets the re-entrant submitRegistration pass its isEnabled
                // check.
                register_next_button.isEnabled = true
                // getAndSet clears the flag in the same step, so one arming tap produces at most
                // one automatic submit even if several enabled states follow.
                if (submitPending.getAndSet(false)) {
                    submitRegistration()
                }
            }
            is RegisterFragmentClickListenerDisabled -> {
                register_next_button.isEnabled = false
                // An invalid state drops the pending automatic submit, and only a later tap can
                // re-arm it.
                submitPending.set(false)
            }
            else -> {}
        }
    }

    private fun submitRegistration() {
        // A submit completes only when the flow is armed and the button is enabled. An armed tap
        // on a disabled button does nothing.
        if (awaitingConfirmation) {
            if (register_next_button.isEnabled) {
                val firstName = register_first_name_edit_text.text.toString()
                val lastName = register_last_name_edit_text.text.toString()
                val email = register_email_edit_text.text.toString()
                    .filterNot { it.isWhitespace() }
                val password = register_password_edit_text.text.toString()

                // The password travels inside the navigation argument to the GDPR screen, which
                // performs the actual registration step.
                val registrationSource = GdprSourceType.Registration(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    password = password,
                    // -1 stands for "no event"
                    eventId = navArgs.eventId.takeIf { it != -1 },
                )

                hideKeyboard()

                findNavController().navigate(
                    RegisterFragmentDirections.actionRegisterFragmentToGdprFragment(navArgs.appId, registrationSource)
                )
            }
        } else {
            // On the first tap the fields have not been validated yet. This branch marks the
            // submit as pending and waits for the view model's enabled state to call back into
            // this method.
            awaitingConfirmation = true
            submitPending.set(true)
            observeTextFieldsAndCheckboxes()
        }
    }

    /**
     * Each field passes the first change in every 300 ms window to the view model at once, and the
     * latest of the rest of that window at its end.
     */
    private fun observeTextFieldsAndCheckboxes() {
        val firstNameVerifier = { event: TextViewAfterTextChangeEvent -> event.view.text.toString() }
        val firstNameChanges = register_first_name_edit_text.afterTextChangeEvents()
            .throttleLatest(300, TimeUnit.MILLISECONDS).map(firstNameVerifier)

        val lastNameVerifier = { event: TextViewAfterTextChangeEvent -> event.view.text.toString() }
        val lastNameChanges = register_last_name_edit_text.afterTextChangeEvents()
            .throttleLatest(300, TimeUnit.MILLISECONDS).map(lastNameVerifier)

        val emailVerifier = { event: TextViewAfterTextChangeEvent ->
            event.view.text.toString().filterNot { c -> c.isWhitespace() }
        }
        val emailChanges = register_email_edit_text.afterTextChangeEvents()
            .throttleLatest(300, TimeUnit.MILLISECONDS).map(emailVerifier)

        val passwordVerifier = { event: TextViewAfterTextChangeEvent -> event.view.text.toString() }
        val passwordChanges = register_password_edit_text.afterTextChangeEvents()
            .throttleLatest(300, TimeUnit.MILLISECONDS).map(passwordVerifier)

        val repeatPasswordVerifier = { event: TextViewAfterTextChangeEvent -> event.view.text.toString() }
        val repeatPasswordChanges = register_repeat_password_edit_text.afterTextChangeEvents()
            .throttleLatest(300, TimeUnit.MILLISECONDS).map(repeatPasswordVerifier)

        // Each call subscribes the view model to fresh streams built from the current views. A
        // call that comes after a re-arm or a view rebuild therefore passes new observables again.
        _registerViewModel.observeFirstStepRegistration(
            firstNameChanges,
            lastNameChanges,
            emailChanges,
            passwordChanges,
            repeatPasswordChanges,
        )
    }

    /**
     * This builds the left icon from a drawable resource, insets it and tints it to the screen
     * colour.
     */
    private fun setLeftIconWithTint(view: MaterialEditText, resourceId: Int, color: Int) {

        val drawable = ContextCompat.getDrawable(requireContext(), resourceId)

        // The integer constructor insets all four sides by the same number of pixels.
        val insetDrawable = InsetDrawable(drawable, 14)

        // SRC_IN keeps the icon's shape and alpha and replaces its colours with the given colour.
        insetDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)

        view.setIconLeft(insetDrawable)
    }

    /** The registration's submit (the next button's), as RegisterFragmentClickListener type 1 calls it. */
    fun register() = submitRegistration()

    /** The view of this id in the screen (the synthetic views' lookup), as RegisterFragmentClickListener calls it. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * One request code is handled here directly. Every result, including that one, is then
     * forwarded to the Facebook manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // LinkedIn sign-in result
        if (requestCode == 6742) {
            if (resultCode == Activity.RESULT_OK) {
                // The string is sent only on RESULT_OK. A missing extra is skipped through the
                // let, but data itself is dereferenced with a non-null assertion.
                val result = data!!.getStringExtra("linked_in_result")

                result?.let {
                    _authorizationViewModel.registerWithLinkedIn(it, null)
                }
            }
        }
        // The manager ignores request codes that are not its own, so it is fed unconditionally.
        _facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /** R8's name for the class's static init field; read only to load the class. */
        const val defaultIndex = 0
    }
}
