package com.quaderel.app.ui.global.joinevent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.ui.event.admin.checkin.event.CheckInEventCallback
import com.quaderel.domain.event.model.EventDomainModel
import events.SchedulerProvider
import eventusecase.JoinEventUseCase
import eventusecase.RequestWhiteListUseCase
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import joinevents.JoinEventState
import joinevents.WhiteListRequestSentEvent
import settings.AppSettingsHolder

/**
 * The join screen of an event the user is not in yet (JoinEventActivity, and its waiting room
 * DivertWaitingRoomFragment). attendEvent joins (POST events/join); CheckInEventCallback kind 4
 * then subscribes the event's push topic, logs attend_event, saves the id as the current event and
 * posts JoinEventSuccessEvent, or posts WhiteListEvent / AccessCodeInvalidEvent for those errors.
 */
class JoinEventViewModel(
    private val joinEventUseCase: JoinEventUseCase,
    private val requestWhiteListUseCase: RequestWhiteListUseCase,
    private val settings: AppSettingsHolder
) : ViewModel() {

    @JvmField
    val joinEventStateLiveData = MutableLiveData<JoinEventState>()

    @JvmField
    val eventIdStorage = JoinedEventIdStorage(settings)

    /** Network errors of the requests (BaseCallback's networkState). */
    @JvmField
    val subscribeScheduler = SchedulerProvider<NetworkUIModel>()

    /** True while a request runs (BaseCallback's loadingState). */
    @JvmField
    val observeScheduler = SchedulerProvider<Boolean>()

    @JvmField
    val compositeDisposable = CompositeDisposable()

    fun isUserLoggedIn(): Boolean = settings.isUserLoggedIn()

    /**
     * Joins the event; with an access code the code is checked first and, once the join went
     * through, kept for the event's later requests (HeaderInterceptor sends it).
     */
    @Suppress("UNCHECKED_CAST")
    fun attendEvent(event: EventDomainModel, accessCode: String?) {
        val callback = CheckInEventCallback(event, this, subscribeScheduler, observeScheduler, NetworkObserverMode.ALL, 4)
        joinEventUseCase.execute(event.id, accessCode)
            .doOnSuccess { if (accessCode != null) settings.saveAccessCode(event.id, accessCode) }
            // The callback's onSuccess/onError don't reach BaseCallback's, which would end the loading state.
            .doFinally { observeScheduler.postValue(false) }
            .subscribe(callback as SingleObserver<Boolean>)
        compositeDisposable.add(callback)
    }

    /** Asks to be put on the event's whitelist; WhiteListRequestSentEvent follows on success. */
    fun sendRequestForWhiteList(eventId: Int) {
        observeScheduler.postValue(true)
        compositeDisposable.add(
            requestWhiteListUseCase.execute(eventId).subscribe({
                observeScheduler.postValue(false)
                if (it) joinEventStateLiveData.postValue(WhiteListRequestSentEvent)
                else subscribeScheduler.postValue(NetworkUIModel.ServerError)
            }, {
                observeScheduler.postValue(false)
                subscribeScheduler.handleError(it)
            })
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
