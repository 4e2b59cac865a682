package com.quaderel.app.ui.global.authorize.gdpr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaderel.domain.validation.CredentialsValidationUseCase
import com.quaderel.domain.validation.usecase.GdprValidationUseCase
import events.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import settings.AppSettingsHolder

/**
 * The terms and GDPR consent screen: its register button is enabled once both boxes are ticked
 * (gdprViewState), disabled while the registration or sign-in it goes on to runs (gdprViewAction),
 * and "read more" shows the whole GDPR text (gdprViewEffect). colorHolder gives the event's colours.
 */
class GdprViewModel(
    val colorHolder: AppSettingsHolder,
    private val gdprValidationUseCase: GdprValidationUseCase,
    private val credentialsValidationUseCase: CredentialsValidationUseCase
) : ViewModel() {

    val gdprViewState = MutableLiveData<GdprUIModel>()
    val gdprViewAction = SchedulerProvider<GdprUIModel>()
    val gdprViewEffect = SchedulerProvider<GdprUIModel>()

    private val disposables = CompositeDisposable()

    fun observeGDPRCredentials(termsChecked: Observable<Boolean>, gdprChecked: Observable<Boolean>) {
        disposables.clear()
        disposables.add(
            credentialsValidationUseCase.execute(listOf(checked(termsChecked), checked(gdprChecked)))
                .subscribe { valid -> gdprViewState.value = if (valid) GdprUIModel.EnableState else GdprUIModel.DisableState }
        )
    }

    /** Whether the box is ticked, as GdprValidationUseCase decides. */
    private fun checked(box: Observable<Boolean>): Observable<Boolean> =
        box.switchMap { isChecked ->
            gdprValidationUseCase.execute(Observable.just(isChecked)) { }.map { true }.defaultIfEmpty(false)
        }

    fun onRegisterClick() {
        gdprViewAction.value = GdprUIModel.LoadingState
    }

    fun onReadMoreClick() {
        gdprViewEffect.value = GdprUIModel.ReadMoreState
    }

    override fun onCleared() {
        disposables.clear()
    }
}
