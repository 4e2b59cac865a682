package app.priravio

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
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
import com.quaderel.app.ui.event.tormetor.formeditor.TormeTorFormEditUIModel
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
 * copy as the user edits them, and saving sends it to the server (created or updated).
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

    @JvmField val fragmentState = MutableLiveData<TormeTorFormEditUIModel>()
    @JvmField val networkState = SchedulerProvider<NetworkUIModel>()
    @JvmField val loadingState = SchedulerProvider<Boolean>()
    val connectionStatus: LiveData<Boolean> = ConnectivityLiveData(context)

    /** The component and the form opened (no form for a new one). */
    @JvmField val formPair = MutableLiveData<Pair<ComponentDomainModel, FormSelectedEvent<TormeTorFormDomainModel>>>()

    /** The editable copy of the form, as stored. */
    @Suppress("UNCHECKED_CAST")
    private val form: LiveData<TormeTorFormDomainModel> =
        Transformations.switchMap(formPair) { TormeTorFormSaveMapper(this).apply(it) as LiveData<TormeTorFormDomainModel> }

    val formTitle: LiveData<String> = Transformations.map(form) { it.title }
    val formDefault: LiveData<Boolean> = Transformations.map(form) { it.isDefault }
    /** The stored fields in their order; the screen shows them (formFields) while the draft is edited. */
    val formFieldsSource: LiveData<List<CustomFormFieldDomainModel>> = Transformations.map(form) { it.fields.sortedBy { field -> field.order } }
    @JvmField val formFields = MutableLiveData<List<CustomFormFieldDomainModel>>()
    @JvmField val formTitleError = MutableLiveData<String?>()
    /** False once Save was tapped: the title check and the shown fields stop following the draft. */
    @JvmField val draftEnabled = MutableLiveData(true)

    /** The title's error: a form needs a title. */
    fun validateTitle(title: String, typing: Boolean, saving: Boolean): String? =
        if (title.isBlank()) context.getString(R.string.lead_scan_form_title_required) else null

    fun saveFormTitle(formId: Int, title: String) = ObserveFieldsByText(this, formId).invoke(title)

    fun saveFormDefault(formId: Int, isDefault: Boolean) = ObserveFieldsByDefault(this, formId).invoke(isDefault)

    override fun onCleared() {
        disposables.clear()
    }
}
