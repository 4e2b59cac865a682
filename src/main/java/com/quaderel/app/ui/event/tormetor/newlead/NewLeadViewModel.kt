package com.quaderel.app.ui.event.tormetor.newlead

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.leadform.domain.LoadTormeTorFormsDomainBody
import app.leadform.domain.ObserveTormeTorFormsDomainBody
import app.navigation.lead.NewLeadFunction
import app.navigation.lead.NewLeadState
import app.network.ConnectivityLiveData
import app.tormetor.usecase.AddLeadUseCase
import app.tormetor.usecase.ObserveLeadUseCase
import app.tormetor.usecase.UpdateLeadUseCase
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.data.storage.tormetor.TormeTorStorage
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import com.quaderel.domain.tormetor.model.TormeTorDomainModel
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel
import com.quaderel.domain.user.body.GetEventUserDomainBody
import com.google.gson.Gson
import events.FormSelectedEvent
import events.SchedulerProvider
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import leadscanusecases.ObserveTormeTorFormsUseCase
import javax.inject.Inject

/**
 * New-lead screen (lead scan): edits an existing lead (leadPair) or creates one for a scanned user
 * (userPair), with email, phone number and the answers of the selected lead form; the save button's
 * ClickHandler (case 18) sends it. The chosen form's stream and its fields filled with the answers are
 * R8's NewLeadFunction (kinds 0 and 1).
 * Some members stand under two names because the screen and ClickHandler (case 18) name them differently.
 */
class NewLeadViewModel @Inject constructor(
    context: Context,
    @JvmField val observeLeadUseCase: ObserveLeadUseCase,
    @JvmField val createLeadUseCase: AddLeadUseCase,
    @JvmField val updateLeadUseCase: UpdateLeadUseCase,
    @JvmField val tormeTorFormsUseCase: ObserveTormeTorFormsUseCase,
    @JvmField val gson: Gson
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()
    /** Subscriptions to the form inputs' text changes (one per form-fields update). */
    @JvmField val fieldsDisposables = CompositeDisposable()

    /** The lead being edited, with its component. */
    @JvmField val leadPair = MutableLiveData<Pair<ComponentDomainModel, TormeTorDomainModel?>>()
    val leadArguments: MutableLiveData<Pair<ComponentDomainModel, TormeTorDomainModel?>> get() = leadPair
    val tormeTorLiveData: MutableLiveData<Pair<ComponentDomainModel, TormeTorDomainModel?>> get() = leadPair

    /** The scanned user a new lead is created for, with its component. */
    @JvmField val userPair = MutableLiveData<Pair<ComponentDomainModel, GetEventUserDomainBody>>()
    val userArguments: MutableLiveData<Pair<ComponentDomainModel, GetEventUserDomainBody>> get() = userPair

    /** Answers of the form fields, by field key (NewLeadFunction fills the chosen form's fields with them). */
    @JvmField val customFieldValues = MutableLiveData<Map<String, String>>()
    val formAnswers: MutableLiveData<Map<String, String>> get() = customFieldValues
    val fieldValuesLiveData: MutableLiveData<Map<String, String>> get() = customFieldValues

    @JvmField val networkState = SchedulerProvider<NetworkUIModel>()
    @JvmField val progressOverlay = SchedulerProvider<Boolean>()
    /** Posted NewLeadSignal once the lead is saved (NewLeadObserver). */
    @JvmField val state = SchedulerProvider<NewLeadState>()
    val fragmentState: LiveData<NewLeadState> get() = state

    val connectionStatus: LiveData<Boolean> = ConnectivityLiveData(context)

    val formsLiveData = MutableLiveData<List<TormeTorFormDomainModel>>()

    /** The forms shown; the component's forms come from the server once its lead or user is known. */
    val formsUpdates: LiveData<List<TormeTorFormDomainModel>> =
        MediatorLiveData<List<TormeTorFormDomainModel>>().apply {
            addSource(formsLiveData) { value = it }
            addSource(userPair) { loadForms(it.first) }
            addSource(leadPair) { loadForms(it.first) }
        }
    private var formsLoadedFor: ComponentDomainModel? = null
    val selectedFormLiveData = MutableLiveData<FormSelectedEvent<Int?>>()

    /** The chosen form as stored (NewLeadFunction kind 0; none chosen: the default form). */
    @Suppress("UNCHECKED_CAST")
    private val selectedForm: LiveData<TormeTorFormDomainModel> = Transformations.switchMap(selectedFormLiveData) {
        LiveDataReactiveStreams.fromPublisher(NewLeadFunction(this, 0).apply(it) as Flowable<TormeTorFormDomainModel>)
    }

    /** Fields of the chosen form with the answers (NewLeadFunction kind 1). */
    @Suppress("UNCHECKED_CAST")
    val formFieldsUpdates: LiveData<List<CustomFormFieldDomainModel>> =
        Transformations.map(selectedForm) { NewLeadFunction(this, 1).apply(it) as List<CustomFormFieldDomainModel> }

    /** Email and phone number of a lead found for the scanned user, to fill the inputs. */
    val emailUpdates: LiveData<String?> =
        MediatorLiveData<String?>().apply { addSource(leadPair) { value = it?.second?.email } }
    val phoneNumberUpdates: LiveData<String?> =
        MediatorLiveData<String?>().apply { addSource(leadPair) { value = it?.second?.phoneNumber } }

    /** Observes the lead forms of the component; the default (or first) form is selected. */
    fun loadComponent(componentId: Int) {
        val storage = tormeTorFormsUseCase.storage as TormeTorStorage
        val forms = tormeTorFormsUseCase.execute(storage.observeTormeTorForms(ObserveTormeTorFormsDomainBody(componentId)))
        @Suppress("UNCHECKED_CAST")
        val disposable = forms.subscribe(
            Consumer<Any?> { NewLeadViewModelInitTormeTorForms2(this)(NewLeadViewModelInitTormeTorForms1(it as List<TormeTorFormDomainModel>)) },
            Consumer<Throwable> { NewLeadViewModelInitTormeTorForms3(it) }
        )
        disposables.add(disposable)
    }

    /** Stores the component's lead forms from the server (once); loadComponent's observation shows them. */
    private fun loadForms(component: ComponentDomainModel) {
        if (formsLoadedFor == component) return
        formsLoadedFor = component
        val storage = tormeTorFormsUseCase.storage as TormeTorStorage
        disposables.add(tormeTorFormsUseCase.applySchedulers(
            storage.loadTormeTorForms(LoadTormeTorFormsDomainBody(component.eventId, component.id))
        ).subscribe({}, {}))
    }

    fun selectForm(form: TormeTorFormDomainModel) {
        selectedFormLiveData.value = FormSelectedEvent(form.id)
    }

    /** Takes the latest (key, value) pairs of all inputs. */
    @Suppress("UNCHECKED_CAST")
    fun fieldsChanged(values: Array<out Any?>) {
        NewLeadViewModelObserveFields1(this)(NewLeadViewModelObserveFieldsCombinedObservable1(values as Array<Any?>))
    }

    override fun onCleared() {
        disposables.clear()
        fieldsDisposables.clear()
    }
}
