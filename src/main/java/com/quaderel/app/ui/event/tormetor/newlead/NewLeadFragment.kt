/*
 * Shows the screen for saving a lead against an event component, either editing a lead passed in
 * the navigation arguments or building one for a user and event body, with email, phone, a form
 * picker and dynamic form inputs. onAttach injects dependencies and logs the screen, then
 * onActivityCreated themes the views with the event colors, fills them from the arguments and
 * hands the component and lead data to NewLeadViewModel. The view model's LiveData streams drive
 * the rest: prefilled fields, form fields, available forms, network errors and a saved signal that
 * moves on to the TormeTor screen. Views are looked up through a per-view cache that must be
 * cleared whenever the view is destroyed.
 */
package com.quaderel.app.ui.event.tormetor.newlead

import analytics.AnalyticsTracker.logScreenView
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.NavArgsLazy
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.setupToolbarTitle
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hideKeyboardOnTouch
import com.quaderel.app.extension.hideOfflineBanner
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.showOfflineBanner
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.forms.inputs.CustomFormCheckboxInput
import com.quaderel.app.ui.event.forms.inputs.CustomFormInformationInput
import com.quaderel.app.ui.event.forms.inputs.CustomFormStarsInput
import com.quaderel.app.ui.event.forms.inputs.CustomFormTextInput
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import com.quaderel.domain.tormetor.model.TormeTorDomainModel
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel
import com.quaderel.wire.R
import com.rengwuxian.materialedittext.MaterialEditText
import ec.FormInputView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.internal.observers.LambdaObserver
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment
import app.leadform.domain.ObserveLeadDomainBody
import app.events.TormeTorFieldTypeAdapter
import app.navigation.lead.ActionNewLeadToTormeTor
import app.navigation.lead.NewLeadFragmentArgs
import app.navigation.lead.NewLeadSignal
import app.navigation.lead.NewLeadState as NewLeadUIModel
import com.quaderel.app.extension.observe
import com.quaderel.app.base.networkobserver.NetworkUIModel
import app.loading.ProgressOverlay
import progress.LoadingScreenBinder as ProgressObserver
import io.reactivex.Observable
import app.analytics2.ScreenOnTimer
import dagger.android.support.AndroidSupportInjection
import com.quaderel.app.extension.dpToPx
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import androidx.lifecycle.ViewModelProviders

class NewLeadFragment : Fragment() {

    /**
     * Reading viewModel goes through the lazy delegate, so the first access from anywhere also
     * registers all the fragment's LiveData observers; findCachedViewById simply forwards to
     * getCachedViewById.
     */
    val viewModel: NewLeadViewModel get() = _newLeadViewModel; fun findCachedViewById(id: Int): View? = getCachedViewById(id)
    /**
     * Maps view ids to views already found in the current root view; it is emptied in
     * onDestroyView so that views from a destroyed hierarchy are never returned.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    @Inject
    lateinit var viewModelFactory: androidx.lifecycle.ViewModelProvider.Factory

    /**
     * Parses the navigation arguments on first access; reading them when the fragment has no
     * arguments bundle throws IllegalStateException instead of yielding defaults.
     */
    private val navArgs by NavArgsLazy(NewLeadFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Scoped to the host activity, so it is the same instance other screens share; it throws if
     * read while the fragment is detached.
     */
    private val _mainViewModel by lazy { ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java) }

    /**
     * Creating the view model and subscribing happen together on first access, so each observer is
     * registered once per fragment instance rather than once per view.
     */
    private val _newLeadViewModel: NewLeadViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(NewLeadViewModel::class.java).also { viewModel ->
            observe(viewModel.fragmentState, this::updateFragmentState)
            observe(viewModel.networkState, this::updateNetworkState)
            observe(viewModel.emailUpdates, this::onEmailUpdate)
            observe(viewModel.phoneNumberUpdates, this::onPhoneNumberUpdate)
            observe(viewModel.formFieldsUpdates, this::onFormFieldsUpdate)
            observe(viewModel.formsUpdates, this::onFormsUpdated)
        }
    }

    /**
     * Assigned in onActivityCreated and read later when form inputs and the form spinner are
     * built, so those callbacks depend on the theming step having run first.
     */
    private lateinit var _eventColors: EventColorsDomainModel

    // Looks a view up in the fragment's root view once and keeps it until the view is destroyed
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> getCachedViewById(id: Int): T {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = view?.findViewById<View>(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }
        // When the view does not exist, or the root view is not created yet, the null lookup is
        // not cached and is returned cast to T, so a non-null T fails only when the value is used.
        return cachedView as T
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)

        val viewTag = ViewTag.NewLeadViewTag
        // Timing and the screen-view log both use the component id from the arguments, so a
        // missing argument bundle fails here at attach time.
        ScreenOnTimer(viewTag, navArgs.component.id, null).start(this)
        logScreenView(viewTag, navArgs.component.id)

        // Injection runs before super.onAttach so viewModelFactory is set before anything can ask
        // for a view model.
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_new_lead, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // First use of the view model here triggers the lazy observer setup before the arguments
        // are pushed into it below.
        ProgressObserver(this, ProgressOverlay(this), _newLeadViewModel.progressOverlay)
        setupToolbarTitle(navArgs.component.name)

        // The event colors are expected to be loaded into the shared view model already; the
        // non-null assertion throws otherwise.
        _mainViewModel.eventColors!!.let { colors ->
            _eventColors = colors

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
            // example a value without a leading '#'.
            val primaryColor = Color.parseColor(colors.primaryColor)
            val textPrimaryColor = Color.parseColor(_eventColors.textColor)

            getCachedViewById<MaterialButton>(R.id.new_lead_save_button).apply {
                backgroundTintList = ColorStateList.valueOf(primaryColor)
                setTextColor(textPrimaryColor)
                iconTint = ColorStateList.valueOf(textPrimaryColor)
            }

            getCachedViewById<ImageView>(R.id.new_lead_bottom_arrow).apply {
                setColorFilter(textPrimaryColor)
            }

            getCachedViewById<MaterialEditText>(R.id.new_lead_email_edit_text).apply {
                setPrimaryColor(primaryColor)
            }

            getCachedViewById<MaterialEditText>(R.id.new_lead_phone_number_edit_text).apply {
                setPrimaryColor(primaryColor)
            }
        }

        navArgs.let { navArgs ->
            val lead = navArgs.lead
            val user = navArgs.user
            val body = navArgs.domainBody

            // An existing lead wins over user data; the user path needs both user and body, so
            // with lead null, user set and body null the screen simply navigates back.
            when {
                // Existing lead
                lead != null -> {
                    getCachedViewById<PersonView>(R.id.new_lead_person_view).bind(lead, false, false)
                    getCachedViewById<MaterialEditText>(R.id.new_lead_email_edit_text).setText(lead.email)
                    getCachedViewById<MaterialEditText>(R.id.new_lead_phone_number_edit_text).setText(lead.phoneNumber)

                    _newLeadViewModel.let { newLeadViewModel ->
                        val component = navArgs.component

                        // setValue updates synchronously, so answers and lead arguments are in
                        // place before loadComponent starts.
                        newLeadViewModel.formAnswers.setValue(lead.responses)
                        newLeadViewModel.leadArguments.setValue(Pair(component, lead))
                        newLeadViewModel.loadComponent(component.id)
                    }
                }

                // User together with the event user body
                !(user == null || body == null) -> {
                    getCachedViewById<PersonView>(R.id.new_lead_person_view).bind(user, false, false)
                    getCachedViewById<MaterialEditText>(R.id.new_lead_email_edit_text).setText(user.email)
                    getCachedViewById<MaterialEditText>(R.id.new_lead_phone_number_edit_text).setText(user.phoneNumber)

                    _newLeadViewModel.let { newLeadViewModel ->
                        val component = navArgs.component

                        // postValue delivers later on the main thread, unlike the setValue calls
                        // in the existing-lead branch.
                        newLeadViewModel.userArguments.postValue(Pair(component, body))

                        val componentId = component.id
                        val observeLeadUseCase = newLeadViewModel.observeLeadUseCase
                        // Looks up whether this user already has a lead for the component and, for
                        // each emission, replaces the lead arguments with it; errors are swallowed
                        // by the empty error consumer.
                        val leadObservable = observeLeadUseCase.applySchedulers(
                            observeLeadUseCase.repository.observeLead(ObserveLeadDomainBody(body.userUuid, componentId))
                        )
                        val observer = LambdaObserver<Any>(
                            { existingLead -> newLeadViewModel.leadArguments.setValue(Pair(component, existingLead as TormeTorDomainModel)) },
                            { }, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()
                        )
                        leadObservable.subscribe(observer)
                        // The subscription is stored in the view model's disposables so it can be
                        // released together with the view model's other work.
                        newLeadViewModel.disposables.add(observer)

                        newLeadViewModel.loadComponent(componentId)
                    }
                }

                // Nothing to show a lead for
                else -> {
                    NavHostFragment.findNavController(this@NewLeadFragment).navigateUp()
                }
            }
        }

        getCachedViewById<MaterialButton>(R.id.new_lead_save_button).setOnClickListener(app.ui.clicklisteners.ClickHandler(this, 18))

        getCachedViewById<MaterialEditText>(R.id.new_lead_email_edit_text).setIconLeft(R.drawable.icon_document_text)
        getCachedViewById<MaterialEditText>(R.id.new_lead_phone_number_edit_text).setIconLeft(R.drawable.icon_document_text)

        hideKeyboardOnTouch(getCachedViewById<CoordinatorLayout>(R.id.new_lead_root_coordinator_layout))
    }

    override fun onResume() {
        super.onResume()

        // onResume can run many times per view; dropping earlier observers first keeps exactly one
        // connection-status observer active.
        _newLeadViewModel.connectionStatus.removeObservers(this)
        observe(_newLeadViewModel.connectionStatus, this::onConnectionStatusChange)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewCache.clear()
    }

    private fun updateFragmentState(uiModel: NewLeadUIModel?) {
        when (uiModel) {
            // Only the saved signal is acted on; any other state, including null, is ignored here.
            NewLeadSignal.instance -> {
                activity?.let { context -> context.showSnackbar(getString(R.string.lead_scan_lead_saved), R.color.snackbar_green_background_color) }

                val lead = navArgs.component
                val navDirections = ActionNewLeadToTormeTor(lead, null, null, null)
                // Popping up to and including this fragment means back from the TormeTor screen
                // does not return to the filled-in lead form.
                val navOptions = NavOptions.Builder().setPopUpTo(R.id.newLeadFragment, true).build()

                navigate(navDirections, navOptions = navOptions)
            }
            else -> Unit
        }
    }

    private fun updateNetworkState(uiModel: NetworkUIModel?) {
        when (uiModel) {
            is NetworkUIModel.Offline -> {
                showMessageDialog(resources.getString(R.string.connection_offline_text))
            }
            is NetworkUIModel.Error -> {
                showMessageDialog(uiModel.message)
            }
            is NetworkUIModel.ServerUnavailable -> {
                showMessageDialog(resources.getString(R.string.error_server_unavailable))
            }
            else -> handleNetworkState(uiModel)
        }
    }

    private fun onEmailUpdate(email: String?) {
        // A null update leaves the current text as it is.
        email?.let { newEmail ->
            getCachedViewById<MaterialEditText>(R.id.new_lead_email_edit_text).setText(newEmail)
        }
    }

    private fun onPhoneNumberUpdate(phoneNumber: String?) {
        phoneNumber?.let { newMobileNumber ->
            getCachedViewById<MaterialEditText>(R.id.new_lead_phone_number_edit_text).setText(newMobileNumber)
        }
    }

    private fun onFormFieldsUpdate(formFields: List<CustomFormFieldDomainModel>?) {
        // The container is cleared first so that a new field list replaces the previous inputs
        // instead of appending to them.
        formFields?.let { fields ->
            getCachedViewById<LinearLayout>(R.id.new_lead_inputs_container).removeAllViews()

            // Each field becomes one input tagged with its key; field types without a matching
            // input map to null and are dropped by filterNotNull.
            val fieldInputViews = fields.map<CustomFormFieldDomainModel, FormInputView?> {
                when (it) {
                    is CustomFormFieldDomainModel.Text -> CustomFormTextInput(requireContext()).apply {
                        tag = it.key
                        setEventColors(_eventColors)
                        setFieldConfig(it)
                        getCachedViewById<LinearLayout>(R.id.new_lead_inputs_container).addView(this)
                        // The cast holds because addView on a LinearLayout gives the child
                        // LinearLayout.LayoutParams; text inputs get an 8dp start margin while the
                        // other input types get 16dp.
                        val params = this.layoutParams as LinearLayout.LayoutParams
                        params.setMargins(dpToPx(8), dpToPx(12), dpToPx(16), 0)
                        this.layoutParams = params
                    }
                    is CustomFormFieldDomainModel.Checkbox -> CustomFormCheckboxInput(requireContext()).apply {
                        tag = it.key
                        setFieldConfig(it)
                        setEventColors(_eventColors)
                        getCachedViewById<LinearLayout>(R.id.new_lead_inputs_container).addView(this)
                        val params = this.layoutParams as LinearLayout.LayoutParams
                        params.setMargins(dpToPx(16), dpToPx(12), dpToPx(16), 0)
                        this.layoutParams = params
                    }
                    is CustomFormFieldDomainModel.Information -> CustomFormInformationInput(requireContext()).apply {
                        tag = it.key
                        setFieldConfig(it)
                        setEventColors(_eventColors)
                        getCachedViewById<LinearLayout>(R.id.new_lead_inputs_container).addView(this)
                        val params = this.layoutParams as LinearLayout.LayoutParams
                        params.setMargins(dpToPx(16), dpToPx(12), dpToPx(16), 0)
                        this.layoutParams = params
                    }
                    is CustomFormFieldDomainModel.Stars -> CustomFormStarsInput(requireContext()).apply {
                        tag = it.key
                        setFieldConfig(it)
                        setEventColors(_eventColors)
                        getCachedViewById<LinearLayout>(R.id.new_lead_inputs_container).addView(this)
                        val params = this.layoutParams as LinearLayout.LayoutParams
                        params.setMargins(dpToPx(16), dpToPx(12), dpToPx(16), 0)
                        this.layoutParams = params
                    }
                    else -> null
                }
            }.filterNotNull()

            // Information inputs carry no value, so only the other inputs are observed
            val textChanges = fieldInputViews
                .filter { it !is CustomFormInformationInput }
                .map { it.getTextChanges() }

            val newLeadViewModel = _newLeadViewModel
            // combineLatest emits the array of latest values only after every input has emitted
            // once, then again on each change; with no value-bearing inputs it completes without
            // calling fieldsChanged.
            Observable.combineLatest(textChanges) { it }
                .subscribe { newLeadViewModel.fieldsChanged(it) }
                .also {
                    // Kept in a separate disposable set so the view model can drop field
                    // subscriptions independently of its other work.
                    newLeadViewModel.fieldsDisposables.add(it)
                }
        }
    }

    /**
     * A null list does nothing and returns null; otherwise the same list is returned after the
     * spinner is set up.
     */
    private fun onFormsUpdated(forms: List<TormeTorFormDomainModel>?) = forms?.also {
        val tormeTorFormsArrayAdapter = TormeTorFieldTypeAdapter(
            requireContext(),
            forms,
            _eventColors,
            2
        )

        getCachedViewById<Spinner>(R.id.new_lead_form_spinner).adapter = tormeTorFormsArrayAdapter
        getCachedViewById<Spinner>(R.id.new_lead_form_spinner).let { spinner ->
            spinner.setSelection(forms.indexOfFirst { it.isDefault }.let { if (it == -1) null else it } ?: 0)
            // Set per spinner setup, so the selection made just above is skipped and only later
            // selections are reported to the view model.
            var itemSelectedDelegate = true
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
                    // The first call comes from the initial selection above, not from the user
                    if (itemSelectedDelegate) {
                        itemSelectedDelegate = false
                    } else {
                        _newLeadViewModel.selectForm(forms[position])
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        }

        // Inside also the list is non-null, so this only checks for an empty list, in which case
        // the picker and its arrow are hidden.
        if (forms.isNullOrEmpty()) {
            getCachedViewById<ImageView>(R.id.new_lead_bottom_arrow).hide()
            getCachedViewById<Spinner>(R.id.new_lead_form_spinner).hide()
        } else {
            getCachedViewById<ImageView>(R.id.new_lead_bottom_arrow).show()
            getCachedViewById<Spinner>(R.id.new_lead_form_spinner).show()
        }
    }

    private fun onConnectionStatusChange(isConnected: Boolean?) {
        // Null status is ignored, leaving the banner in whatever state it already has.
        isConnected?.let { connectionStatus ->
            if (connectionStatus) {
                hideOfflineBanner()
            } else {
                showOfflineBanner()
            }
        }
    }

    private fun showMessageDialog(message: String) {
        MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(message)
            // The accept button only dismisses the dialog; no further action is taken.
            setPositiveButton(R.string.accept_capital_letters) { _, _ -> }
            show()
        }
    }
}
