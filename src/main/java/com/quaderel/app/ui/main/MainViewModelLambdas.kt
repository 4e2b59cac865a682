package com.quaderel.app.ui.main

import androidx.lifecycle.MutableLiveData
import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.base.networkobserver.toNetworkUIModel
import com.quaderel.app.ui.event.admin.checkin.event.CheckInEventCallback
import app.event.domain.EventWithComponentsDomainModel
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.tag.usecase.ShouldShowEventTagPickerUseCase
import eventmethod.EventMethod
import events.FormSelectedEvent
import io.reactivex.Single
import mainscreen.EventWorkState
import mainscreen.WorkState
import mainui.FriendRequestSentEvent
import mainui.NavigateDashboardEvent
import mainui.NavigateToEventEvent
import mainui.RefreshEvent
import mainui.ResetEvent
import mainui.ServerUnavailableEvent
import mainui.ShowEventEvent
import settings.AppSettingsHolder
import timber.log.Timber

/*
 * The lambdas of MainViewModel, under the names javac gave them. The view model's streams are raw
 * LiveData; MainViewModelMembers.kt names what MainActivity reads from each: eventStateLiveData
 * (the selected event and its path), refreshComponentListEvent (the current event reloaded),
 * uiEvent (mainui.MainViewEvent), ioSchedulerProvider (network errors).
 */

@Suppress("UNCHECKED_CAST")
private fun MainViewModel.post(liveData: MutableLiveData<*>, value: Any?) =
    (liveData as MutableLiveData<Any?>).postValue(value)

private val MainViewModel.settings: AppSettingsHolder
    get() = storageRepository as AppSettingsHolder

/** The loaded event is stored as the current one, then given on. */
private fun MainViewModel.saveAsCurrent(loaded: EventWithComponentsDomainModel): Single<EventWithComponentsDomainModel> =
    (saveCurrentEventInfoUseCase.execute(loaded.event) as Single<*>).map { loaded }

/** Opens an event that is stored: it becomes the current event and the shell shows it. */
private fun MainViewModel.selectEvent(loaded: EventWithComponentsDomainModel, connected: Boolean) {
    // The work on the event shown before (its backend copy still loading) is dropped: come in late, it
    // made that event the current one again and opened it over this one.
    eventDisposables.clear()
    // Once it is the current event, its remaining components load in the background: the work state goes
    // through CheckInEventCallback kind 6 (the event's analytics id) to handleWorkState and WorkRepository.
    eventDisposables.add(saveAsCurrent(loaded).map<WorkState> { EventWorkState(loaded.event.id) }.subscribeWith(
        CheckInEventCallback(loaded.event, this, ioSchedulerProvider, uiSchedulerProvider, NetworkObserverMode.WITHOUT_OFFLINE, 6)))
    post(eventStateLiveData, Pair<EventWithComponentsDomainModel, String?>(loaded, null))
    bottomBarVisible.postValue(true)
    if (connected) {
        // The stored copy shows at once; the backend's copy follows. A copy stored without its
        // components (as my events stores them) had no start screen to open: the backend's opens it.
        eventDisposables.add(
            MainViewModel.prepareOnlineEvent(this, loaded.event.id)
                .subscribe({
                    post(refreshComponentListEvent, it)
                    if (loaded.components.isEmpty()) post(uiEvent, NavigateToEventEvent(it as EventWithComponentsDomainModel))
                }, { Timber.e(it as Throwable) })
        )
    }
}

/** The event is gone from the device and from the shell. */
private fun MainViewModel.leftEvent(eventId: Int?) {
    if (eventId != null) MainViewModel.resetEventData(this, eventId)
    resetRequest.postValue(true)
    post(uiEvent, NavigateDashboardEvent)
}

class `MainViewModel$prepareOnlineEvent$1`(private val viewModel: MainViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = viewModel.saveAsCurrent(p1 as EventWithComponentsDomainModel)
}

class `MainViewModel$addFriendFromQrCode$1`(private val viewModel: MainViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = viewModel.post(viewModel.uiEvent, FriendRequestSentEvent)
}

/** A refused request's message shows as MainActivity shows one (ErrorMessage). */
class `MainViewModel$addFriendFromQrCode$2`(private val viewModel: MainViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (val state = (p1 as Throwable).toNetworkUIModel(NetworkObserverMode.ALL)) {
        is NetworkUIModel.Message -> viewModel.post(viewModel.ioSchedulerProvider, NetworkUIModel.ErrorMessage(state.message))
        else -> viewModel.ioSchedulerProvider.handleError(p1)
    }
}

class `MainViewModel$backToDashboard$1`(private val viewModel: MainViewModel, private val eventId: Int?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = viewModel.leftEvent(eventId)
}

class `MainViewModel$deleteCurrentEvent$1`(private val viewModel: MainViewModel, private val eventId: Int?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = viewModel.leftEvent(eventId)
}

class `MainViewModel$deleteCurrentEvent$2` private constructor() : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Timber.e(p1 as Throwable)

    companion object {
        @JvmField
        val a = `MainViewModel$deleteCurrentEvent$2`()
    }
}

/** An event removed from "my events": when it was the current one, the shell drops it too. */
class `MainViewModel$deleteEventFromMyEvents$2`(private val viewModel: MainViewModel, private val eventId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        MainViewModel.resetEventData(viewModel, eventId)
        if (viewModel.settings.getCurrentEventId() == eventId) {
            viewModel.settings.clear()
            viewModel.post(viewModel.uiEvent, RefreshEvent)
        }
        return Unit
    }
}

/** The current event (FormSelectedEvent of the event, or of null) is opened again. */
class `MainViewModel$joinCurrentEventIfExists$1`(private val viewModel: MainViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val event = (p1 as FormSelectedEvent<*>).value as EventDomainModel? ?: return Unit
        viewModel.prepareEvent(event.id)
        return Unit
    }
}

class `MainViewModel$joinCurrentEventIfExists$2`(private val viewModel: MainViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Timber.e(p1 as Throwable)
}

class `MainViewModel$leaveCurrentEvent$1$2`(private val viewModel: MainViewModel, private val eventId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = viewModel.leftEvent(eventId)
}

/** Every stored event's topic, channel and work are dropped before signing out. */
class `MainViewModel$logOutUser$1`(private val viewModel: MainViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val eventIds = p1 as List<*>
        eventIds.forEach { MainViewModel.resetEventData(viewModel, it as Int) }
        return Single.just(eventIds)
    }
}

/** Signs out; the access code of the current event, read before, stays for the guest. */
class `MainViewModel$logOutUser$2`(private val viewModel: MainViewModel, private val accessCode: String?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        (viewModel.logOutUserUseCase.execute() as Single<*>).doOnSuccess {
            val eventId = viewModel.settings.getCurrentEventId()
            if (accessCode != null && eventId != null) viewModel.settings.saveAccessCode(eventId, accessCode)
            viewModel.authorizationState.postValue(false)
            viewModel.post(viewModel.uiEvent, ResetEvent)
        }
}

/**
 * The local lookup of prepareEvent: a stored event opens at once; one not stored is loaded from
 * the backend when the device was online at the call.
 */
class `MainViewModel$prepareEvent$1`(
    private val connected: Boolean,
    private val viewModel: MainViewModel,
    private val eventId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val stored = (p1 as FormSelectedEvent<*>).value as EventWithComponentsDomainModel?
        when {
            stored != null -> viewModel.selectEvent(stored, connected)
            connected -> viewModel.eventDisposables.add(
                MainViewModel.prepareOnlineEvent(viewModel, eventId).subscribe(
                    { viewModel.selectEvent(it as EventWithComponentsDomainModel, false) },
                    { viewModel.ioSchedulerProvider.handleError(it as Throwable) }
                )
            )
            else -> viewModel.post(viewModel.uiEvent, ServerUnavailableEvent)
        }
        return Unit
    }
}

class `MainViewModel$prepareEvent$2` private constructor() : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Timber.e(p1 as Throwable)

    companion object {
        @JvmField
        val a = `MainViewModel$prepareEvent$2`()
    }
}

/**
 * The local lookup of prepareEventFromModel: a stored event opens (with the access code given, if
 * any, saved); one not stored opens the event screen, asking for the access code when the event
 * has one and none is saved.
 */
class `MainViewModel$prepareEvent$3`(
    private val viewModel: MainViewModel,
    private val event: EventDomainModel,
    private val method: EventMethod?,
    private val accessCode: String?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (accessCode != null) viewModel.settings.saveAccessCode(event.id, accessCode)
        val stored = (p1 as FormSelectedEvent<*>).value as EventWithComponentsDomainModel?
        if (stored != null) {
            viewModel.selectEvent(stored, viewModel.connectivityLiveData.value == true)
        } else {
            val savedCode = viewModel.settings.getAccessCode(event.id)
            viewModel.post(viewModel.uiEvent, ShowEventEvent(event, null, event.accessCodeOn && savedCode == null))
        }
        return Unit
    }
}

class `MainViewModel$refreshComponentList$1`(private val viewModel: MainViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = viewModel.saveAsCurrent(p1 as EventWithComponentsDomainModel)
}

class `MainViewModel$refreshComponentList$2`(private val viewModel: MainViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = viewModel.post(viewModel.refreshComponentListEvent, p1)
}

class `MainViewModel$refreshComponentList$3`(private val viewModel: MainViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = viewModel.ioSchedulerProvider.handleError(p1 as Throwable)
}

class `MainViewModel$setLoggedInUserInSideMenu$1`(private val viewModel: MainViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = viewModel.post(viewModel.sideMenuLoggedInUser, p1)
}

class `MainViewModel$setLoggedInUserInSideMenu$2`(private val viewModel: MainViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Timber.e(p1 as Throwable)
}

/** The picker opens once: the event's mark is set as it is asked for. */
class `MainViewModel$tryToShowEventTagPicker$1$1`(private val viewModel: MainViewModel, private val eventId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (p1 as Boolean) {
            viewModel.settings.preferences.edit()
                .putBoolean(ShouldShowEventTagPickerUseCase.pickerKey(eventId), true).commit()
            viewModel.post(viewModel.uiState, MainUIModel.ShowEventTagPicker(eventId))
        }
        return Unit
    }
}

class `MainViewModel$tryToShowEventTagPicker$1$2` private constructor() : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Timber.e(p1 as Throwable)

    companion object {
        @JvmField
        val a = `MainViewModel$tryToShowEventTagPicker$1$2`()
    }
}

/** The fetched FCM token is sent to the backend. */
class `MainViewModel$updateFirebaseToken$2`(private val viewModel: MainViewModel) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = viewModel.sendFcmRegistrationTokenUseCase.execute(p1 as String)
}

class `MainViewModel$updateFirebaseToken$3` private constructor() : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit

    companion object {
        @JvmField
        val a = `MainViewModel$updateFirebaseToken$3`()
    }
}

class `MainViewModel$updateFirebaseToken$4` private constructor() : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Timber.e(p1 as Throwable)

    companion object {
        @JvmField
        val a = `MainViewModel$updateFirebaseToken$4`()
    }
}
