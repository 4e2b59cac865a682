/*
 * Shows a consent screen with two checkboxes, linked legal texts and a register button, tinted
 * with event colours when the colour holder supplies them. Checkbox changes go to GdprViewModel,
 * whose effect, action and state streams all feed updateFragmentState to enable or disable the
 * button and expand the long text. A register tap is passed to both view models, and
 * AuthorizationViewModel's results drive onAuthorizationStateUpdate, which finishes the activity,
 * moves to the register screen or opens email confirmation. Injection must happen in onAttach
 * before either lazy view model is first read.
 */
package com.quaderel.app.ui.global.authorize.gdpr

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics2.ScreenOnTimer
import app.loading.ProgressOverlay2
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.hideKeyboard
import com.quaderel.app.extension.update
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.AuthorizationUIModel
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import com.quaderel.app.extension.observe
import util.openUrl
import com.quaderel.app.extension.openEmail as sendEmail
import javax.inject.Inject
import providers.ProvidersModule
import com.quaderel.app.extension.textWithLink
import analytics.AnalyticsTracker.logScreenView as onUserNavigates

class GdprFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onAttach; both lazy view models read it, so they must not
     * be touched before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val navArgsLazy by navArgs<GdprFragmentArgs>()

    /**
     * Uses the event's main colour string when the colour holder has one, else the app resource
     * colour; Color.parseColor throws IllegalArgumentException for an unparseable string. Reading
     * this also creates viewModel if it does not exist yet.
     */
    private val mainColor by lazy {
        viewModel.colorHolder.getEventColorsModel()?.mainColor?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(requireContext(), R.color.APP_MAIN_COLOR)
    }

    /**
     * Same fallback rule as mainColor, for the text drawn on top of it.
     */
    private val mainTextColor by lazy {
        viewModel.colorHolder.getEventColorsModel()?.mainTextColor?.let {
            Color.parseColor(it)
        } ?: ContextCompat.getColor(requireContext(), R.color.APP_MAIN_TEXT_COLOR)
    }

    /**
     * Created on first read, which is also when its three streams are subscribed; all three
     * deliver GdprUIModel values to one handler, so the last value to arrive decides the button
     * state.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(GdprViewModel::class.java).apply {
            observe(gdprViewEffect, ::updateFragmentState)
            observe(gdprViewAction, ::updateFragmentState)
            observe(gdprViewState, ::updateFragmentState)
        }
    }

    /**
     * First read in onViewCreated, through schedulersProvider, which is when authorization results
     * and network status start being observed.
     */
    private val authorizationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AuthorizationViewModel::class.java).apply {
            observe(authorizationEffects, ::onAuthorizationStateUpdate)
            observe(networkUIModel, ::updateNetworkState)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before anything can
        // read the view models.
        AndroidSupportInjection.inject(this)
        // Each attach starts a timer and logs one screen view under the same tag.
        ScreenOnTimer(ViewTag.TermsGdprViewTag).start(this)
        onUserNavigates(ViewTag.TermsGdprViewTag)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gdpr, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ProvidersModule(
            this,
            ProgressOverlay2(this),
            authorizationViewModel.schedulersProvider
        )
        view.findViewById<MaterialButton>(R.id.gdpr_register_button).apply {
            backgroundTintList = ColorStateList.valueOf(mainColor)
            setTextColor(mainTextColor)
        }
        view.findViewById<TextView>(R.id.gdpr_gdpr_read_more).setTextColor(mainColor)
        view.findViewById<CheckBox>(R.id.gdpr_terms_checkbox).buttonTintList = ColorStateList.valueOf(mainColor)
        view.findViewById<CheckBox>(R.id.gdpr_gdpr_checkbox).buttonTintList = ColorStateList.valueOf(mainColor)

        view.findViewById<ImageView>(R.id.gdpr_back_button).setOnClickListener {
            findNavController().popBackStack()
        }

        // GdprViewModel is told first, then authorization starts with the source type from the
        // navigation arguments.
        view.findViewById<MaterialButton>(R.id.gdpr_register_button).setOnClickListener {
            viewModel.onRegisterClick()
            authorizationViewModel.authorize(navArgsLazy.gdprSourceType)
        }

        // Each pair maps a substring of the text to a click action; context?. makes the tap do
        // nothing once the fragment is detached.
        view.findViewById<TextView>(R.id.gdpr_terms_text_view).textWithLink(
            textToParse = getString(R.string.terms_and_conditions),
            linkColor = mainColor,
            Pair(
                first = getString(R.string.privacy_policy_substring),
                second = { context?.openUrl(getString(R.string.common_privacy_policy_url)) }
            ),
            Pair(
                first = getString(R.string.terms_of_service_substring),
                second = { context?.openUrl(getString(R.string.common_terms_of_use_url)) }
            )
        )
        // The mail address inside the text becomes a link that opens an email to that same
        // address.
        view.findViewById<TextView>(R.id.gdpr_gdpr_text_view).textWithLink(
            textToParse = getString(R.string.gdpr_terms),
            linkColor = mainColor,
            Pair(
                first = "dpo@mail.example",
                second = { context?.sendEmail("dpo@mail.example") }
            )
        )

        view.findViewById<TextView>(R.id.gdpr_gdpr_read_more).setOnClickListener {
            viewModel.onReadMoreClick()
        }

        // The email argument is nullable; it is stored here and unwrapped with !! in the Success
        // branch.
        authorizationViewModel.initialEmail = navArgsLazy.email

        // Only user changes of the checkboxes are validated, not their initial state
        viewModel.observeGDPRCredentials(
            view.findViewById<CheckBox>(R.id.gdpr_terms_checkbox).checkedChanges().skipInitialValue(),
            view.findViewById<CheckBox>(R.id.gdpr_gdpr_checkbox).checkedChanges().skipInitialValue()
        )
    }

    private fun updateFragmentState(gdprUIModel: GdprUIModel) {
        // LoadingState and DisableState both just disable the register button, and only
        // EnableState turns it back on. requireView throws when there is no view, so these models
        // must arrive while the view exists.
        when (gdprUIModel) {
            is GdprUIModel.LoadingState -> {
                requireView()
                    .findViewById<MaterialButton>(R.id.gdpr_register_button)
                    .isEnabled = false
            }
            is GdprUIModel.DisableState -> {
                requireView()
                    .findViewById<MaterialButton>(R.id.gdpr_register_button)
                    .isEnabled = false
            }
            is GdprUIModel.EnableState -> {
                requireView()
                    .findViewById<MaterialButton>(R.id.gdpr_register_button)
                    .isEnabled = true
            }
            is GdprUIModel.ReadMoreState -> {
                // Lifting the line limit shows the whole GDPR text, so the read-more link is no
                // longer needed and is hidden.
                requireView().findViewById<TextView>(R.id.gdpr_gdpr_text_view).maxLines = Int.MAX_VALUE
                requireView().findViewById<TextView>(R.id.gdpr_gdpr_read_more).visibility = View.GONE
            }
        }
    }

    private fun onAuthorizationStateUpdate(authorizationUIModel: AuthorizationUIModel) {
        // ShowValidation and any model not listed are ignored on this screen.
        when (authorizationUIModel) {
            is AuthorizationUIModel.ShowValidation -> {
            }
            is AuthorizationUIModel.SuccessLogin -> {
                hideKeyboard()
                // RESULT_OK tells the launching activity that sign-in succeeded before this
                // activity closes.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            is AuthorizationUIModel.GoToRegister -> {
                // If registerFragment is on the back stack, popping up to it inclusively removes
                // it and every entry above it, this screen included, so Back from the new register
                // screen skips both.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.registerFragment, true)
                    .build()
                // initialEmail is the address this screen received and email the one carried by
                // the model, so the two can differ.
                val action = GdprFragmentDirections.gdprToRegisterAction(
                    initialEmail = navArgsLazy.email,
                    email = authorizationUIModel.email
                )
                findNavController().navigate(action, navOptions)
            }
            is AuthorizationUIModel.Success -> {
                // A registration was accepted: its e-mail waits for confirmation.
                findNavController().navigate(
                    GdprFragmentDirections.actionGdprFragmentToEmailConfirmationFragment(navArgsLazy.sourceViewTag, navArgsLazy.email!!)
                )
            }
            else -> {}
        }
    }

    /**
     * Passes network status on to the fragment's update extension.
     */
    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        update(networkUIModel)
    }

}
