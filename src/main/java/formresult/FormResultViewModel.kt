package formresult

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.repository.SettingsRepository
import app.usecase.LoadUserSpecificFieldsUseCase
import app.usecase.UserUpdateUseCase
import c5.d_2
import com.google.gson.Gson
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.forms.model.CustomFormConfigModel
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel
import com.quaderel.domain.forms.model.FormDomainModel
import com.quaderel.app.ui.event.forms.result.FormResultFieldsMapper
import events.FormSelectedEvent
import events.SchedulerProvider
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import settings.AppSettingsHolder
import userparams.ObserveSpecificFieldsParams
import users.UserSpecificFields

/**
 * The form result popup: shows the stored answers of the current user to one form. Publishing
 * (component, form) to selectedForm starts observing the stored user-specific fields of the
 * component's event; fieldsLiveData gives (label, answer) for every stored answer whose key is a
 * field of the form (FormResultFieldsMapper). Built by agenda.ViewModelFactory (also imported there as
 * app.forms.result.FormResultViewModel).
 */
class FormResultViewModel(
    @JvmField val context: Context,
    @JvmField val gson: Gson,
    storageRepository: SettingsRepository,
    @JvmField val userFetchUseCase: LoadUserSpecificFieldsUseCase,
    @JvmField val userUpdateUseCase: UserUpdateUseCase,
) : ViewModel() {

    @JvmField val appSettingsHolder: AppSettingsHolder = storageRepository as AppSettingsHolder

    @JvmField val disposables = CompositeDisposable()

    @JvmField val networkObserver = SchedulerProvider<NetworkUIModel>()

    @JvmField val selectedForm = MutableLiveData<Pair<ComponentDomainModel, FormDomainModel>>()

    @JvmField val fieldsLiveData: LiveData<List<Pair<String, Any?>>> =
        Transformations.switchMap(selectedForm) { (component, form) ->
            val config = gson.fromJson(form.jsonConfig, CustomFormConfigModel::class.java)
            val fields = DataModelMapper.toCustomFormFields(config, null)
            val stored = userFetchUseCase.userStorage
                .observeSpecificFields(ObserveSpecificFieldsParams(component.eventId))
            @Suppress("UNCHECKED_CAST")
            val named = userFetchUseCase.applySchedulers(stored).map { FormResultFieldsMapper(fields)(it as FormSelectedEvent<UserSpecificFields>) }
            // LATEST keeps only the newest answers when the observer lags.
            d_2.t(named, BackpressureStrategy.LATEST)
        }

    override fun onCleared() {
        disposables.clear()
    }
}
