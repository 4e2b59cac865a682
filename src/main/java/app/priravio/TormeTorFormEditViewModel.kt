package app.priravio

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.j0_2
import app.network.ConnectivityLiveData
import app.tormetor.TormeTorAssignUseCase
import app.tormetor.TormeTorDeleteUseCase
import app.tormetor.TormeTorDetailUseCase
import app.tormetor.TormeTorExportUseCase
import app.tormetor.TormeTorFilterUseCase
import app.tormetor.TormeTorListUseCase
import app.tormetor.TormeTorSearchUseCase
import app.tormetor.TormeTorStatsUseCase
import app.tormetor.TormeTorStatusUseCase
import app.tormetor.TormeTorSummaryUseCase
import app.tormetor.TormeTorSyncUseCase
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.ui.event.tormetor.formeditor.ObserveFieldsByDefault
import com.quaderel.app.ui.event.tormetor.formeditor.ObserveFieldsByText
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel
import com.quaderel.wire.R
import events.FormSelectedEvent
import events.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import schedulers.SchedulersFacade

/**
 * The lead form editor (TormeTorFormEditFragment): the form being edited is the component's editable
 * copy in the local tables (the draft under the negated form id, or form 0 for a new form), observed
 * through TormeTorFormSaveMapper; the title, the default switch and the fields are written to that
 * copy as the user edits them, and saving sends it to the server (created or updated). R8's pieces of
 * it (FieldsLocalizer, FieldsHandler, FormTitleToSelectedEvent, FormSelectedHandler,
 * TormeTorNetworkObserver, DeleteDraftSuccess) post to its live data, which the screen shows.
 */
class TormeTorFormEditViewModel(
    private val context: Context,
    @JvmField val schedulersFacade: SchedulersFacade,
    /** Adds a field (AddNewFieldClickListener). */
    @JvmField val tormeTorListUseCase: TormeTorListUseCase,
    /** Observes the editable form (TormeTorFormSaveMapper). */
    @JvmField val tormeTorDeleteUseCase: TormeTorDeleteUseCase,
    /** Writes the default switch (ObserveFieldsByDefault). */
    @JvmField val syncUseCase: TormeTorSyncUseCase,
    /** Writes the title (ObserveFieldsByText). */
    @JvmField val filterUseCase: TormeTorFilterUseCase,
    @JvmField val createDraftFormUseCase: TormeTorDetailUseCase,
    @JvmField val updateFormUseCase: TormeTorStatusUseCase,
    @JvmField val createFormUseCase: TormeTorSummaryUseCase,
    @JvmField val deleteDraftFormUseCase: TormeTorExportUseCase,
    @JvmField val updateFieldQuestionUseCase: TormeTorAssignUseCase,
    @JvmField val updateFieldIdUseCase: TormeTorAssignUseCase,
    @JvmField val updateFieldTypeUseCase: TormeTorAssignUseCase,
    @JvmField val deleteFieldUseCase: TormeTorSearchUseCase,
    @JvmField val moveFieldUseCase: TormeTorStatsUseCase
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()

    /** The screen's state: saved (TormeTorNetworkObserver), refused, draft deleted (DeleteDraftSuccess). */
    @JvmField val state = j0_2<TormeTorFormEditorState>()
    @JvmField val networkState = SchedulerProvider<NetworkUIModel>()
    @JvmField val loadingState = SchedulerProvider<Boolean>()
    val connectionStatus: LiveData<Boolean> = ConnectivityLiveData(context)

    /** The component and the form opened (no form for a new one). */
    @JvmField val formPair = MutableLiveData<Pair<ComponentDomainModel, FormSelectedEvent<TormeTorFormDomainModel>>>()

    /** The editable copy of the form, as stored: the source of its title, default switch and fields. */
    @Suppress("UNCHECKED_CAST")
    val formFieldsSource: LiveData<TormeTorFormDomainModel> =
        Transformations.switchMap(formPair) { TormeTorFormSaveMapper(this).apply(it) as LiveData<TormeTorFormDomainModel> }

    val formTitle: LiveData<String> = Transformations.map(formFieldsSource) { it.title }
    val formDefault: LiveData<Boolean> = Transformations.map(formFieldsSource) { it.isDefault }
    /** The stored fields in their order, each with its checks' errors (FieldsLocalizer, FieldsHandler). */
    @JvmField val formFields = MutableLiveData<List<CustomFormFieldDomainModel>>()
    /** The title's error (FormTitleToSelectedEvent, FormSelectedHandler). */
    @JvmField val formTitleError = MutableLiveData<String?>()
    /** False once Save was tapped: from then on the title and the fields show their errors. */
    @JvmField val draftEnabled = MutableLiveData(true)

    /**
     * The check of a title, a field's question or its id: a required text left blank is refused, once
     * the form is no longer being edited (Save was tapped). The error to show, or null.
     */
    fun localize(text: String, editing: Boolean, required: Boolean): String? =
        if (!editing && required && text.isBlank()) context.getString(R.string.field_is_required) else null

    fun saveFormTitle(formId: Int, title: String) = ObserveFieldsByText(this, formId).invoke(title)

    fun saveFormDefault(formId: Int, isDefault: Boolean) = ObserveFieldsByDefault(this, formId).invoke(isDefault)

    override fun onCleared() {
        disposables.clear()
    }
}
