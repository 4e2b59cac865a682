/*
 * Edits one form for the component given in the navigation arguments. It seeds the view model's
 * formPair and, when no form was passed, marks a new draft through the repository. Title and
 * switch input is debounced into view-model saves, and the view model's LiveData drives the views,
 * snackbars, dialogs and back navigation. Save on the toolbar turns off draftEnabled, validates,
 * then updates or creates the form. Cancel deletes the draft. Field edits from the adapter return
 * through the TormeTorFormEditor callbacks and are written through the repository or its field
 * DAO. Work that must outlive the view goes into viewModel.disposables.
 */
package com.quaderel.app.ui.event.tormetor.formeditor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.jakewharton.rxbinding2.widget.checkedChanges
import com.jakewharton.rxbinding2.widget.textChangeEvents
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.setupToolbarBackButton
import com.quaderel.app.extension.showConnectionOffline
import com.quaderel.app.extension.showConnectionOnline
import com.quaderel.app.extension.showSnackbarMessage
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.data.storage.tormetor.TormeTorStorage as TormeTorRepositoryImpl
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel
import com.quaderel.wire.R
import androidx.appcompat.app.AlertDialog.Builder as MessageDialogBuilder
import app.tormetor.form.TormeTorFormEditor
import app.tormetor.form.TormeTorFormFieldsAdapter
import app.priravio.TormeTorFormEditorState
import app.priravio.TormeTorFormEditorStateA
import app.priravio.TormeTorFormEditorStateB
import app.priravio.TormeTorFormEditorStateC
import app.priravio.TormeTorNetworkObserver
import tormetor.DraftDeletedState
import events.FormSelectedEvent as LeadForm
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_lead_scan_form_edit.*
import app.leadform.domain.SetTormeTorFormToEditDomainBody as CreateTormeTorDraftFormDomainBody
import app.leadform.domain.SaveTormeTorFormDomainBody as CreateTormeTorFormDomainBody
import app.leadform.domain.DeleteTormeTorDraftFormDomainBody
import app.leadform.domain.MoveTormeTorFieldDomainBody
import app.leadform.domain.UpdateTormeTorFieldIdDomainBody
import app.leadform.domain.UpdateTormeTorFieldQuestionDomainBody
import app.leadform.domain.UpdateTormeTorFieldTypeDomainBody
import app.leadform.domain.UpdateTormeTorFormDomainBody
import progress.LoadingScreenBinder as NetworkObserver
import app.loading.ProgressOverlay2 as ProgressController
import app.analytics2.ScreenOnTimer
import app.mivitia.FormStatementCallable
import app.mivitia.TormeTorFormFieldUpdateTask
import viewmodel.ViewModelFactory
import tracking.reportViewTag

class TormeTorFormEditFragment : Fragment(), TormeTorFormEditor {

    /**
     * Set by FragmentInjector.inject in onAttach; it must be set before the first access of
     * viewModel or mainViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read in onAttach, so the fragment's arguments must already carry component before attach.
     */
    val navArgs by navArgs<TormeTorFormEditFragmentArgs>()

    /**
     * Scoped to the activity, so the event colors come from state shared with the host. activity!!
     * throws if this is first read while detached.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * The first access creates the view model and registers six observers with the fragment as
     * lifecycle owner. Because the property is lazy, they are registered once per fragment
     * instance, even when the view is recreated.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TormeTorFormEditViewModel::class.java).apply {
            state.observe(this@TormeTorFormEditFragment, Observer { updateFragmentState(it) })
            networkState.observe(this@TormeTorFormEditFragment, Observer { updateNetworkState(it) })
            formTitle.observe(this@TormeTorFormEditFragment, Observer { updateFormTitle(it) })
            formDefault.observe(this@TormeTorFormEditFragment, Observer { updateFormDefault(it) })
            formFields.observe(this@TormeTorFormEditFragment, Observer { updateFormFields(it) })
            formTitleError.observe(this@TormeTorFormEditFragment, Observer { onFormTitleErrorUpdate(it) })
        }
    }

    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _eventColors: EventColorsDomainModel

    /**
     * Stays null until onActivityCreated, so updateFormFields called before then changes only the
     * visibilities.
     */
    var adapter: TormeTorFormFieldsAdapter? = null

    /**
     * Holds subscriptions tied to the view and is cleared in onDestroyView. Work started on the
     * view model goes into viewModel.disposables instead.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Keeps onResume from adding a second connectionStatus observer each time the fragment
     * resumes.
     */
    private var connectionObserved = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_lead_scan_form_edit, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val progressController = ProgressController(this)

        // This is the first access of viewModel, so its LiveData observers are registered here.
        // The view model's loadingState is handed to the binder together with the overlay.
        NetworkObserver(
            this,
            progressController,
            loadingState = viewModel.loadingState
        )

        val component = navArgs.component
        val leadForm = navArgs.leadForm

        // LeadForm wraps a possibly null form; later code reads it as formPair.value.second.value.
        viewModel.formPair.value = component to LeadForm(leadForm)

        // With no form in the arguments, this is a new form, so a draft for the component is set
        // as the form to edit. Its result and any error are ignored.
        if(leadForm == null) {
            val useCase = viewModel.createDraftFormUseCase
            viewModel.disposables.add(
                useCase.applySchedulers((useCase.tormeTorRepository as TormeTorRepositoryImpl).setAsFormToEdit(CreateTormeTorDraftFormDomainBody(component)))
                    .subscribe({ }, { }))
        }

        // The title and the fields are checked as they change, and again once Save ends the editing
        val titleSource = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, viewModel.formTitle))
        // combineLatest emits nothing until both the title and draftEnabled have emitted at least
        // once. After that, every title change is checked, with draftEnabled passed to the check.
        val titleDraftSource = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, viewModel.draftEnabled))
        viewDisposables.add(
            Observable.combineLatest(titleSource, titleDraftSource,
                BiFunction { title: String, enabled: Boolean -> FormTitleToSelectedEvent(viewModel)(title, enabled) })
                .subscribe { FormSelectedHandler(viewModel)(it) })

        // Same pattern as the title: each emission passes through FieldsLocalizer, then
        // FieldsHandler. It emits only after both formFieldsSource and draftEnabled have a value.
        val fieldsSource = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, viewModel.formFieldsSource))
        val fieldsDraftSource = Observable.fromPublisher(LiveDataReactiveStreams.toPublisher(this, viewModel.draftEnabled))
        viewDisposables.add(
            Observable.combineLatest(fieldsSource, fieldsDraftSource,
                BiFunction { form: TormeTorFormDomainModel, enabled: Boolean -> FieldsLocalizer(viewModel)(form, enabled) })
                .subscribe { FieldsHandler(viewModel)(it) })

        // Throws if the main view model has no event colors.
        _eventColors = mainViewModel.getEventColors()!!

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        val primaryColor = Color.parseColor(_eventColors.primaryColor)
        val secondaryColor = Color.parseColor(_eventColors.accentColor)

        lead_scan_form_edit_add_fab.backgroundTintList = ColorStateList.valueOf(primaryColor)
        lead_scan_form_edit_add_fab.supportImageTintList = ColorStateList.valueOf(secondaryColor)

        lead_scan_form_edit_add_fab.setOnClickListener {

            AddNewFieldClickListener(this).onClick(it)
        }

        // The toolbar belongs to the activity. If no view with that id exists, the safe calls
        // leave Save and Cancel unwired.
        requireActivity().findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnSaveClickListener { onSave() }

        requireActivity().findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnCancelClickListener { deleteDraft() }

        // Passing the fragment as host callbacks routes field edits back to updateFieldQuestion,
        // updateFieldId, updateFieldType, delete and moveField.
        adapter = TormeTorFormFieldsAdapter(
            eventColors = _eventColors,
            _hostCallbacks = this)

        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_4dp)!!
        divider.setDrawable(drawable)

        lead_scan_form_edit_recycler_view.addItemDecoration(divider)
        lead_scan_form_edit_recycler_view.adapter = adapter

        // skipInitialValue keeps the current text from being saved on subscribe. With the 300 ms
        // debounce, quickly typing "abc" yields one save of "abc" 300 ms after the last key.
        // RxJava's debounce emits on the computation scheduler, so the save runs off the main
        // thread.
        val titleObservable = lead_scan_edit_title_edit_text.textChangeEvents()
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .map {
                it.view().text.toString()
            }

        val defaultFormObservable = lead_scan_edit_switch.checkedChanges()
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)

        // Holds the form id, or 0 when no form was passed. It is read once here, so both save
        // lambdas keep this value for the life of the view.
        var defaultIndex = 0

        if (viewModel.formPair.value != null) {
            viewModel.formPair.value?.second?.value?.let {
                defaultIndex = it.id

            }
        }

        viewDisposables.add(
            titleObservable.subscribe({ title -> viewModel.saveFormTitle(defaultIndex, title) }, { }))

        viewDisposables.add(
            defaultFormObservable.subscribe({ isDefault -> viewModel.saveFormDefault(defaultIndex, isDefault) }, { }))

        setupToolbarBackButton(lead_scan_form_edit_root_coordinator_layout)
    }

    /**
     * clear rather than dispose leaves the container usable when the view is created again.
     */
    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Injection runs before super.onAttach. The screen timer and the view-tag report both use the
     * component id from navArgs.
     */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)

        ScreenOnTimer(
            ViewTag.TormeTorEditFormViewTag,
            navArgs.component.id,
            null)
            .start(this)

        reportViewTag(
            viewTag = ViewTag.TormeTorEditFormViewTag,
            componentId = navArgs.component.id)

        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
    
        // The observer uses the fragment lifecycle, not the view's. A null status matches neither
        // branch and shows nothing.
        if (!connectionObserved) {
            connectionObserved = true
            viewModel.connectionStatus.observe(this, Observer {
                when{
                    it == true -> showConnectionOnline()
                    it == false -> showConnectionOffline()
                }
            })
        }
    }

    /**
     * Order of checks: with null or empty fields, state C shows the "add at least one field"
     * snackbar. Otherwise every field must have no labelError and no identifierError, and the
     * title must get no error back from localize. For example, fields [no errors, labelError "x"]
     * reduce to false and post state B.
     */
    private fun onSave() {

        // This is set before validation, so the title and the fields get their errors (in place)
        // before they are checked here.
        viewModel.draftEnabled.value = false

        val fields = viewModel.formFields.value

        if (fields.isNullOrEmpty()) {
            viewModel.state.postValue(TormeTorFormEditorStateC.INSTANCE)
            return
        }

        // reduce throws on an empty list; the isNullOrEmpty return above ensures there is at least
        // one element.
        val fieldsValid = fields
            .map { it.labelError == null && it.identifierError == null }
            .reduce { acc, valid -> acc && valid }

        val formValid = fieldsValid &&
                viewModel.localize(viewModel.formTitle.value ?: "", false, true) == null

        if (!formValid) {
            viewModel.state.postValue(TormeTorFormEditorStateB.INSTANCE)
            return
        }

        // Without a formPair, Save does nothing after validation.
        val pair = viewModel.formPair.value ?: return
        val component = pair.first
        // An id of 0 counts as no form, so such a form goes down the create path.
        val form = pair.second.value?.takeIf { it.id != 0 }

        if (form != null) {
            val useCase = viewModel.updateFormUseCase
            val single = useCase.applySchedulers(
                (useCase.tormeTorRepository as TormeTorRepositoryImpl).updateTormeTorForm(UpdateTormeTorFormDomainBody(component.eventId, component.id, form.id)))
            // The two paths differ in the use case, the body and the last observer argument: 0
            // here, 1 on create. The observer goes into viewModel.disposables so it is not tied to
            // the view.
            val observer = TormeTorNetworkObserver(viewModel, viewModel.networkState, viewModel.loadingState, NetworkObserverMode.ALL, 0)
            single.subscribe(observer)
            viewModel.disposables.add(observer)
        } else {
            val useCase = viewModel.createFormUseCase
            val single = useCase.applySchedulers(
                (useCase.tormeTorRepository as TormeTorRepositoryImpl).createTormeTorForm(CreateTormeTorFormDomainBody(component.eventId, component.id)))
            val observer = TormeTorNetworkObserver(viewModel, viewModel.networkState, viewModel.loadingState, NetworkObserverMode.ALL, 1)
            single.subscribe(observer)
            viewModel.disposables.add(observer)
        }
    }

    /**
     * With no form, id 0 is sent. A success value is cast to Boolean for DeleteDraftSuccess, and
     * errors go to DeleteDraftError.
     */
    private fun deleteDraft() {

        val formId = viewModel.formPair.value?.second?.value?.id ?: 0

        val useCase = viewModel.deleteDraftFormUseCase
        viewModel.disposables.add(
            useCase.applySchedulers((useCase.tormeTorRepository as TormeTorRepositoryImpl).deleteTormeTorDraftForm(DeleteTormeTorDraftFormDomainBody(formId)))
                .subscribe({ DeleteDraftSuccess(viewModel)(it as Boolean) }, { DeleteDraftError(it) }))
    }

    /**
     * States A and DraftDeletedState both leave the screen. B and C keep it open with a red
     * snackbar, and null or any other state is ignored.
     */
    private fun updateFragmentState(state: TormeTorFormEditorState?) {

        when (state) {

            is TormeTorFormEditorStateA -> {
                findNavController().popBackStack()
            }
            is TormeTorFormEditorStateB -> {
                this.showSnackbarMessage(getString(R.string.lead_scan_form_form_invalid), R.color.snackbar_red_background_color)
            }
            is TormeTorFormEditorStateC -> {
                this.showSnackbarMessage(getString(R.string.lead_scan_form_add_at_least_one_field_error), R.color.snackbar_red_background_color)
            }
            is DraftDeletedState -> {
                findNavController().popBackStack()
            }
            else -> {}
        }
    }

    /**
     * Offline, Message and ServerUnavailable get a dialog. Every other state, null included, goes
     * to handleNetworkState.
     */
    private fun updateNetworkState(state: NetworkUIModel?) {

        when (state) {

            is NetworkUIModel.Offline -> showMessageDialog(resources.getString(R.string.connection_offline_text))

            is NetworkUIModel.Message -> showMessageDialog(state.message)
    
            is NetworkUIModel.ServerUnavailable -> showMessageDialog(resources.getString(R.string.error_server_unavailable))

            else -> handleNetworkState(state)
        }
    }

    /**
     * The question is written straight to the field DAO. toSingleDefault(true) turns the
     * Completable into a Single for applySchedulers, and the result and any error are ignored.
     */
    override fun updateFieldQuestion(body: UpdateTormeTorFieldQuestionDomainBody) {

        val useCase = viewModel.updateFieldQuestionUseCase
        val dao = (useCase.tormeTorRepository as TormeTorRepositoryImpl).tormeTorFormFieldDao
        viewModel.disposables.add(
            useCase.applySchedulers(
                Completable.fromCallable(TormeTorFormFieldUpdateTask(dao, body.value, body.databaseId, 0))
                    .toSingleDefault(true))
                .subscribe({ }, { }))
    }

    /**
     * Same task as updateFieldQuestion, but with last argument 1 instead of 0.
     */
    override fun updateFieldId(body: UpdateTormeTorFieldIdDomainBody) {

        val useCase = viewModel.updateFieldIdUseCase
        val dao = (useCase.tormeTorRepository as TormeTorRepositoryImpl).tormeTorFormFieldDao
        viewModel.disposables.add(
            useCase.applySchedulers(
                Completable.fromCallable(TormeTorFormFieldUpdateTask(dao, body.value, body.databaseId, 1))
                    .toSingleDefault(true))
                .subscribe({ }, { }))
    }

    /**
     * Uses FormStatementCallable with the new type instead of a text value, with the same ignored
     * outcome.
     */
    override fun updateFieldType(body: UpdateTormeTorFieldTypeDomainBody) {

        val useCase = viewModel.updateFieldTypeUseCase
        val dao = (useCase.tormeTorRepository as TormeTorRepositoryImpl).tormeTorFormFieldDao
        viewModel.disposables.add(
            useCase.applySchedulers(
                Completable.fromCallable(FormStatementCallable(dao, body.type, body.databaseId, 1))
                    .toSingleDefault(true))
                .subscribe({ }, { }))
    }

    /**
     * The field goes to the repository whole; the result and any error are ignored.
     */
    override fun delete(field: CustomFormFieldDomainModel) {

        val useCase = viewModel.deleteFieldUseCase
        viewModel.disposables.add(
            useCase.applySchedulers((useCase.tormeTorRepository as TormeTorRepositoryImpl).deleteFieldFromEditableForm(field))
                .subscribe({ }, { }))
    }

    /**
     * Positions are passed as received with the current form id, or 0 when there is no form.
     */
    override fun moveField(fromPosition: Int, toPosition: Int) {

        val formId = viewModel.formPair.value?.second?.value?.id ?: 0

        val useCase = viewModel.moveFieldUseCase
        viewModel.disposables.add(
            useCase.applySchedulers((useCase.tormeTorRepository as TormeTorRepositoryImpl).moveFormFields(MoveTormeTorFieldDomainBody(formId, fromPosition, toPosition)))
                .subscribe({ }, { }))
    }

    /**
     * The single button's listener is empty, so pressing it only closes the dialog.
     */
    fun showMessageDialog(message: String) {

        val builder = MessageDialogBuilder(requireContext())
        builder.setMessage(message)
        builder.setPositiveButton(R.string.accept_capital_letters) { _, _ -> }
        builder.show()
    }

    /**
     * A null title leaves the text field as it is.
     */
    private fun updateFormTitle(formTitle: String?) {

        if(formTitle == null) {
            return
        }

        val textString = lead_scan_edit_title_edit_text.text.toString()

        // The field is overwritten only when its text differs from formTitle. Skipping equal text avoids a redundant
        // setText, which would fire another text-change event.
        if(textString != formTitle) {
            lead_scan_edit_title_edit_text.setText(formTitle)
        }
    }

    /**
     * The equality check keeps the switch from being set to its own value, so checkedChanges does
     * not fire a save for a value that came from the view model.
     */
    private fun updateFormDefault(default: Boolean?) {

        if(default == null) {
            return
        }

        if(lead_scan_edit_switch.isChecked != default) {
            lead_scan_edit_switch.isChecked = default
        }
    }

    /**
     * The placeholder shows for both null and empty lists. The list is submitted either way, so
     * the adapter is emptied too.
     */
    private fun updateFormFields(fields: List<CustomFormFieldDomainModel>?) {

        if(fields.isNullOrEmpty()) {
            lead_scan_form_edit_empty_placeholder.visibility = View.VISIBLE
            lead_scan_form_edit_recycler_view.visibility = View.GONE
        } else {
            lead_scan_form_edit_empty_placeholder.visibility = View.GONE
            lead_scan_form_edit_recycler_view.visibility = View.VISIBLE
        }

        adapter?.submitList(fields)
    }

    /**
     * A null error clears the message shown on the title field.
     */
    private fun onFormTitleErrorUpdate(error: String?) {

        lead_scan_edit_title_edit_text.error = error
    }
}
