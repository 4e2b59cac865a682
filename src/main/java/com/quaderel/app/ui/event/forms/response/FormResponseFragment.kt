/*
 * Shows a form for the component passed in the navigation arguments, builds one input view per
 * field, and sends what the user types back to FormResponseViewModel. View model streams drive the
 * screen: the form binds the title and subtitle, the field list rebuilds the inputs, error maps
 * are routed to inputs by field key, and the submitted state opens a confirmation dialog. Text
 * changes from the inputs are merged and handed back to the view model as field values. Field
 * state, values and the submitting flag are combined again to decide whether submit is enabled and
 * which errors to show. Injection has to happen in onAttach before the lazy view model is first
 * read.
 */
package com.quaderel.app.ui.event.forms.response

import analytics.AnalyticsTracker
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quaderel.app.extension.applyInsets
import com.quaderel.app.extension.hideKeyboard
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showNetworkState
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.forms.inputs.CustomFormCheckboxInput
import com.quaderel.app.ui.event.forms.inputs.CustomFormInformationInput
import com.quaderel.app.ui.event.forms.inputs.CustomFormStarsInput
import com.quaderel.app.ui.event.forms.inputs.CustomFormTextInput
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import com.quaderel.domain.forms.model.FormDomainModel
import com.quaderel.wire.R
import providers.ProvidersModule
import ec.FormInputView as CustomFormInputView
import app.forms.response.FormResponseDismissListener
import app.forms.response.FormResponseFragmentArgs
import app.forms.response.FormTripleMapper
import formresponse.FormReady as FormResponseUIModel
import app.forms.response.FormResponseViewModel
import formresponse.FormReady as FormSubmittedUIModel
import app.loading.ProgressOverlay
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import com.quaderel.app.extension.observe
import com.quaderel.app.base.networkobserver.NetworkUIModel
import androidx.lifecycle.ViewModelProviders as ViewModelLocator
import app.analytics2.ScreenOnTimer
import settings.AppSettingsHolder
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.dp
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show

class FormResponseFragment : Fragment() {


    /**
     * Supplies the component, read in onAttach and onViewCreated, and the formId used to start
     * loading.
     */
    private val navArgs: FormResponseFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    /**
     * The first read builds the view model with the injected factory and registers the five
     * observers once, so viewModelFactory must already be injected. In this fragment that first
     * read happens in onViewCreated.
     */
    val viewModel: FormResponseViewModel by lazy {
        ViewModelLocator.of(this, viewModelFactory).get(FormResponseViewModel::class.java).also { viewModel ->
            observe(viewModel.formFields, ::onFormUpdated)

            observe(viewModel.formState, ::onFormFieldsUpdate)

            observe(viewModel.errors, ::onFormErrorsUpdate)

            observe(viewModel.formSubject, ::updateNetworkState)

            observe(viewModel.formLiveData, ::updateFragmentState)
        }
    }

    /**
     * Holds every built input, information inputs included, so error messages can be matched to
     * fields by key.
     */
    private var formFieldViews = emptyList<CustomFormInputView>()

    private val viewCache = LinkedHashMap<Int, View>()

    /**
     * A single subscription over all current inputs, replaced each time the field list is rebuilt.
     */
    private var inputChangesDisposable: Disposable? = null

    /**
     * Subscriptions that live only as long as the current view; they are cleared, not disposed, so
     * the same container can be reused for the next view.
     */
    private val viewDisposables = CompositeDisposable()

    // Looks the view up once and keeps it until the view is destroyed; views not found are not cached.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findChildViewById(id: Int): T {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            cachedView = view?.findViewById(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }
        return cachedView as T
    }

    private fun onFormUpdated(form: FormDomainModel?) {
        form?.let {
            bindForm(form)
        }
    }

    private fun onFormFieldsUpdate(fields: List<CustomFormFieldDomainModel>?) {
        fields?.let {
            // The non-null assertion means a holder with no event colors throws here.
            val eventColors = (viewModel.storageRepository as AppSettingsHolder).getEventColors()!!
            // The old subscription is dropped before rebuilding, so inputs that are about to be
            // removed stop sending values.
            inputChangesDisposable?.dispose()
            findChildViewById<LinearLayout>(R.id.form_response_inputs_container).removeAllViews()
            val inputViews = fields.map { field ->
                when (field) {
                    is CustomFormFieldDomainModel.Text -> {
                        CustomFormTextInput(requireContext()).apply {
                            tag = field.key
                            setEventColors(eventColors)
                            setFieldConfig(field)
                            // The view is added before its layoutParams are read because addView
                            // gives the child default LinearLayout params, which makes the cast
                            // below valid. Text inputs get an 8dp start margin; the other kinds
                            // get 16dp.
                            findChildViewById<LinearLayout>(R.id.form_response_inputs_container).addView(this)
                            val params = (layoutParams as LinearLayout.LayoutParams).apply {
                                setMargins(dp(8), dp(12), dp(16), 0)
                            }
                            layoutParams = params
                        }
                    }
                    is CustomFormFieldDomainModel.Stars -> {
                        CustomFormStarsInput(requireContext()).apply {
                            tag = field.key
                            setFieldConfig(field)
                            setEventColors(eventColors)
                            findChildViewById<LinearLayout>(R.id.form_response_inputs_container).addView(this)
                            val params = (layoutParams as LinearLayout.LayoutParams).apply {
                                setMargins(dp(16), dp(12), dp(16), 0)
                            }
                            layoutParams = params
                        }
                    }
                    is CustomFormFieldDomainModel.Checkbox -> {
                        CustomFormCheckboxInput(requireContext()).apply {
                            tag = field.key
                            setFieldConfig(field)
                            setEventColors(eventColors)
                            findChildViewById<LinearLayout>(R.id.form_response_inputs_container).addView(this)
                            val params = (layoutParams as LinearLayout.LayoutParams).apply {
                                setMargins(dp(16), dp(12), dp(16), 0)
                            }
                            layoutParams = params
                        }
                    }
                    is CustomFormFieldDomainModel.Information -> {
                        CustomFormInformationInput(requireContext()).apply {
                            tag = field.key
                            setFieldConfig(field)
                            setEventColors(eventColors)
                            findChildViewById<LinearLayout>(R.id.form_response_inputs_container).addView(this)
                            val params = (layoutParams as LinearLayout.LayoutParams).apply {
                                setMargins(dp(16), dp(12), dp(16), 0)
                            }
                            layoutParams = params
                        }
                    }
                    else -> null
                }
            }.filterNotNull()

            // Information inputs take no answer, so only the others feed values. combineLatest
            // emits only once every input has emitted at least once, and then on each later
            // change, passing the latest value of every input to CombinedFieldsMapper and then to
            // FormResponseFieldValuesObserver.
            inputViews
                .filter { it !is CustomFormInformationInput }
                .map { it.getTextChanges() }
                .run {
                    Observable.combineLatest(this) { changes ->
                        CombinedFieldsMapper(changes)
                    }.subscribe { changes ->
                        FormResponseFieldValuesObserver(viewModel)(changes)
                    }.also { disposable -> inputChangesDisposable = disposable }
                }

            formFieldViews = inputViews
        }
    }

    private fun onFormErrorsUpdate(errorMap: Map<String, String>?) {
        // A null map does nothing. A key with no matching input is ignored, and only the first
        // input with that key gets the message.
        errorMap?.forEach { (fieldKey, errorMessage) ->
            formFieldViews.firstOrNull { customInput ->
                customInput.getFieldConfig()?.key == fieldKey
            }?.setErrorText(errorMessage)
        }
    }

    private fun updateNetworkState(networkState: NetworkUIModel?) {
        showNetworkState(networkState)
    }

    private fun updateFragmentState(state: FormResponseUIModel?) {
        // Both aliases name formresponse.FormReady, so only its INSTANCE opens the dialog and
        // every other state is ignored.
        if (state == FormSubmittedUIModel.INSTANCE) {
            hideKeyboard()
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(getString(R.string.form_submitted_title))
                setPositiveButton(R.string.accept_capital_letters) { dialog, _ -> dialog.dismiss() }
                // The listener receives this fragment and runs however the dialog is dismissed,
                // including through the accept button.
                setOnDismissListener(FormResponseDismissListener(this@FormResponseFragment))
                show()
            }
        }
    }

    private fun onSubmitEnabled(enabled: Boolean?) {
        // A null value counts as disabled.
        findChildViewById<MaterialButton>(R.id.form_response_submit_button).isEnabled = enabled == true
    }

    private fun bindForm(form: FormDomainModel) {
        findChildViewById<TextView>(R.id.form_response_title_text_view).text = form.title
        // A null or blank subtitle hides the view, so a subtitle left over from an earlier bind is
        // not shown.
        form.subtitle.takeIf { !it.isNullOrBlank() }?.also { subtitle ->
            val formResponseSubtitleTextView = findChildViewById<TextView>(R.id.form_response_subtitle_text_view)
            formResponseSubtitleTextView.show()
            findChildViewById<TextView>(R.id.form_response_subtitle_text_view).text = subtitle
        } ?: run {
            val formResponseSubtitleTextView = findChildViewById<TextView>(R.id.form_response_subtitle_text_view)
            formResponseSubtitleTextView.hide()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before anything reads the lazy view model.
        FragmentInjector.inject(this)
        // A timer starts and a screen view is logged, both tagged with the component id, on every
        // attach.
        ScreenOnTimer(ViewTag.FormResponseViewTag, navArgs.component.id, null).start(this)
        AnalyticsTracker.logScreenView(ViewTag.FormResponseViewTag, navArgs.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_form_response, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Everything tied to the old view is released, and the view cache is emptied, since its
        // ids would still point at views from the destroyed hierarchy.
        inputChangesDisposable?.dispose()
        viewDisposables.clear()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyInsets(findChildViewById<CoordinatorLayout>(R.id.form_response_coordinator_layout))
        // This is the first read of viewModel, which creates it and registers its observers.
        ProvidersModule(this, ProgressOverlay(this), viewModel.submitSubject)

        val eventColors = (viewModel.storageRepository as AppSettingsHolder).getEventColors()!!
        // Color.parseColor throws IllegalArgumentException if a stored color string cannot be
        // parsed.
        val backgroundTint = Color.parseColor(eventColors.primaryColor)
        val textTint = Color.parseColor(eventColors.textColor)
        findChildViewById<MaterialButton>(R.id.form_response_submit_button).apply {
            backgroundTintList = ColorStateList.valueOf(backgroundTint)
            setTextColor(textTint)

            setOnClickListener {
                // Clicks go through ClickHandler with this fragment and the code 13.
                app.ui.clicklisteners.ClickHandler(this@FormResponseFragment, 13).onClick(it)
            }
        }
        // Submit acts once every required field is filled in and nothing is being sent.
        observe(viewModel.isSubmitEnabled, ::onSubmitEnabled)

        // If the view model already holds a form, it is rebound without loading again. Otherwise
        // setting formSource starts the load. The submit-enabled and error streams are set up for
        // every new view.
        viewModel.formFields.value?.let { form ->
            bindForm(form as FormDomainModel)
        } ?: run {
            // Setting the pair of component and formId is what the view model uses to load the
            // form.
            viewModel.formSource.value = navArgs.component to navArgs.formId
        }
        run {
            // Each LiveData is turned into a publisher tied to this fragment's lifecycle, and
            // nothing is emitted until all three have a value. A field with no entry in the values
            // map is checked as "", so an untouched required field is judged as if left blank. Any
            // field that fails the check, or a submit in progress, turns the button off.
            Observable.combineLatest(
                Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, viewModel.formState)),
                Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, viewModel.fieldValues)),
                Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, viewModel.isSubmitting))
            ) { fields, values, isSubmitting ->
                (fields as List<CustomFormFieldDomainModel>).all { viewModel.requiredFieldError((values as Map<*, *>)[it.key] as String? ?: "", false, it.isRequired) == null } && !(isSubmitting as Boolean)
            }
                .subscribe { allFilled ->
                    viewModel.isSubmitEnabled.value = allFilled
                }
                .also { disposable ->
                    viewDisposables.add(disposable)
                }
            // Each field's error (FormResponseFieldsCombiner): a required field left blank reads as required.
            Observable.combineLatest(
                Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, viewModel.formState)),
                Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, viewModel.fieldValues)),
                Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, viewModel.isSubmitting)),
                FormTripleMapper(FormResponseFieldsCombiner(viewModel), 0)
            )
                .subscribe { errors ->
                    @Suppress("UNCHECKED_CAST")
                    FormResponseErrorsObserver(viewModel)(errors as Map<String, String>)
                }
                .also { disposable ->
                    viewDisposables.add(disposable)
                }
        }

        // The toolbar shows the component's name and not the form title.
        setToolbarTitle(navArgs.component.name)
    }
}
