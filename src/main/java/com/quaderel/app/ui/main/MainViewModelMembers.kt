package com.quaderel.app.ui.main

import com.quaderel.domain.agenda.attendance.AssignUnassignedSessionsAttendancesUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.domain.EventIdDomainBody
import app.event.domain.EventWithComponentsDomainModel
import app.ui.menu.MenuAdapter
import app.ui.menu.MenuElement
import callbacks.SideComponentListener
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.menu.SideMenuView
import com.quaderel.app.menu.SideNavigationManager
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.data.storage.users.UserStorage
import events.FormSelectedEvent
import timber.log.Timber
import eventmethod.EventMethod
import eventusecase.JoinEventUseCase
import eventusecase.ObserveEventWithComponentsUseCase
import bannerdomain.EventDomainBody as BannerComponentBody
import fm.ShouldShowBannerDomainBody
import io.reactivex.Single
import mainui.MainViewEvent
import mainui.ShowAccessCodeEvent
import schedulers.SchedulersFacade
import settings.AppSettingsHolder

/*
 * MainActivity's names for the members of MainViewModel, SideNavigationManager, SideMenuView and
 * MenuAdapter (the activity was written against other versions of them). Each one is the member
 * that does that job in those classes.
 */

// ---- MainViewModel: streams ----

/** Network and loading errors of the view model's requests (NetworkSingleObserver posts them). */
@Suppress("UNCHECKED_CAST")
val MainViewModel.networkState: LiveData<NetworkUIModel>
    get() = ioSchedulerProvider as LiveData<NetworkUIModel>

@Suppress("UNCHECKED_CAST")
val MainViewModel.viewEvents: MutableLiveData<MainViewEvent>
    get() = uiEvent as MutableLiveData<MainViewEvent>

/** The result of a scanned user QR code (set by MainActivity.onActivityResult). */
@Suppress("UNCHECKED_CAST")
val MainViewModel.userQrResult: MutableLiveData<MainViewEvent>
    get() = onFeedbackUserEvent as MutableLiveData<MainViewEvent>

/** The selected event with its components, and the deep-link path to open in it. */
@Suppress("UNCHECKED_CAST")
val MainViewModel.eventSelected: LiveData<Pair<EventWithComponentsDomainModel, String?>>
    get() = eventStateLiveData as LiveData<Pair<EventWithComponentsDomainModel, String?>>

/** The current event reloaded with its components (refreshComponentList, intent navigation). */
@Suppress("UNCHECKED_CAST")
val MainViewModel.eventUpdated: MutableLiveData<EventWithComponentsDomainModel?>
    get() = refreshComponentListEvent as MutableLiveData<EventWithComponentsDomainModel?>

@Suppress("UNCHECKED_CAST")
val MainViewModel.unreadInboxCount: MutableLiveData<Int>
    get() = sideMenuUnreadChat as MutableLiveData<Int>

@Suppress("UNCHECKED_CAST")
val MainViewModel.unreadNotificationsCount: MutableLiveData<Int>
    get() = sideMenuUnreadNotifications as MutableLiveData<Int>

@Suppress("UNCHECKED_CAST")
val MainViewModel.friendInvitationsCount: MutableLiveData<Int>
    get() = sideMenuUnreadFriendInvitations as MutableLiveData<Int>

// ---- MainViewModel: settings and use cases ----

val MainViewModel.eventSettings: AppSettingsHolder
    get() = storageRepository as AppSettingsHolder

val MainViewModel.userSettings: AppSettingsHolder
    get() = authorizationRepository as AppSettingsHolder

/** Reading the local event ids opens the database, which runs its migrations (validation). */
val MainViewModel.validateDatabaseUseCase get() = getAllLocalEventIdsUseCase
/** The stored event itself, again on each change (MainActivity's reload of the selected event). */
val MainViewModel.getEventUseCase
    get() = ObserveEventWithComponentsUseCase(SchedulersFacade(), getLocalEventWithComponentsUseCase.repository)
val MainViewModel.bannerUseCase get() = getBannerComponentUseCase
val MainViewModel.refreshNotificationsUseCase get() = updateNotificationsUseCase
val MainViewModel.inboxMessagesUseCase get() = getInboxThreadsUseCase
val MainViewModel.refreshFriendInvitationsUseCase get() = loadFriendInvitationsUseCase
val MainViewModel.unreadInboxThreadsUseCase get() = getUnreadInboxThreadsCountUseCase
val MainViewModel.friendInvitationsCountUseCase get() = observePendingFriendInvitationsCountUseCase
val MainViewModel.unreadNotificationsUseCase get() = getUnreadNotificationsCountUseCase
val MainViewModel.launchOnboardingUseCase get() = launchOnBoardingUseCase
val MainViewModel.onboardingCompletedUseCase get() = completeOnBoardingUseCase
val MainViewModel.firebaseTokenUseCase get() = sendFcmRegistrationTokenUseCase

// ---- MainViewModel: actions ----

fun MainViewModel.isAuthorized(): Boolean = isUserLoggedIn()

/**
 * The signed-in user's profile is loaded (and stored on the device; the stored one when offline)
 * and shown in the side menu, as setLoggedInUserInSideMenu shows the stored one. Once the user is
 * known, the attendances kept before signing in become theirs.
 */
fun MainViewModel.onUserAuthorized() {
    val userStorage = getLocalCurrentUserUseCase.repository as UserStorage
    var userKnown = false
    disposables.add(
        getLocalCurrentUserUseCase.applySchedulers(userStorage.getCurrentlyLoggedInUser())
            .subscribe({
                sideMenuLoggedInUser.i(FormSelectedEvent(it))
                if (!userKnown) {
                    userKnown = true
                    assignAttendancesKeptBeforeSignIn()
                }
            }, { Timber.e(it) })
    )
}

/**
 * The session attendances kept on the device before signing in (a guest's, offline) are given to
 * the signed-in user (AssignUnassignedSessionsAttendancesUseCase, UseCaseFactory kind 16, over the
 * repositories of the pending attendances' use case), then the current event's are sent.
 */
private fun MainViewModel.assignAttendancesKeptBeforeSignIn() {
    val pending = sendSessionAttendancesIfExistsUseCase
    disposables.add(
        AssignUnassignedSessionsAttendancesUseCase(pending.storageRepository, pending.sessionsRepository, SchedulersFacade())
            .execute().subscribe({ refetchPending() }, { Timber.e(it as Throwable) })
    )
}

fun MainViewModel.selectEvent(event: EventDomainModel, method: EventMethod?, accessCode: String?) =
    prepareEventFromModel(event, method, accessCode)

/**
 * An event chosen by its id (a scanned event code, the access-code popup's accepted code) opens. With an
 * access code saved for it, the signed-in user joins it with that code first (JoinEventUseCase, as the
 * event's Join does); a refused code is asked for again.
 */
fun MainViewModel.eventSelectedById(eventId: Int) {
    val accessCode = eventSettings.getAccessCode(eventId)
    if (accessCode == null || !isUserLoggedIn()) return prepareEvent(eventId)
    disposables.add(JoinEventUseCase(SchedulersFacade(), validateAccessCodeUseCase.repository).execute(eventId, accessCode)
        .subscribe({ prepareEvent(eventId) }, { viewEvents.postValue(ShowAccessCodeEvent(eventId)) }))
}

fun MainViewModel.sendFriendRequest(userHash: String) = addFriendFromQrCode(userHash)

fun MainViewModel.refreshCurrentEvent() = refreshComponentList()

/**
 * Runs when MainActivity resumes after an event screen asked for it (the event just joined is the
 * current one): the current event opens, loaded from the backend when it is not stored yet.
 */
fun MainViewModel.refreshEvents() {
    eventSettings.getCurrentEventId()?.let { prepareEvent(it) }
}

/** After the selected event's screen has opened, its tag picker and its popup banner may be due. */
fun MainViewModel.onEventNavigationHandled() {
    tryToShowEventTagPicker()
    tryToShowBanner()
}

/**
 * On entering the event: the banners of its BannerComponent are loaded, and the banner screen
 * opens (MainUIModel.ShowBanner) when ShouldShowBannerUseCase says it is due.
 */
fun MainViewModel.tryToShowBanner() {
    val eventId = eventSettings.getCurrentEventId() ?: return
    eventDisposables.add(
        (getBannerComponentUseCase.execute(eventId) as Single<*>)
            .flatMap { loadBannersUseCase.execute(BannerComponentBody(eventId, (it as ComponentDomainModel).id)) as Single<*> }
            .flatMap { shouldShowBannerUseCase.execute(ShouldShowBannerDomainBody(eventId)) as Single<*> }
            .subscribe({ show -> if (show == true) uiState.postValue(MainUIModel.ShowBanner(eventId)) }, { Timber.e(it) })
    )
}

/**
 * Sends what waited for the network: the session attendances stored offline for the current
 * event (signed-in users only).
 */
fun MainViewModel.refetchPending() {
    val eventId = eventSettings.getCurrentEventId() ?: return
    if (!isUserLoggedIn()) return
    eventDisposables.add(
        sendSessionAttendancesIfExistsUseCase.execute(EventIdDomainBody(eventId)).subscribe({ }, { })
    )
}

/** Back online: pending work is sent and the current event reloaded. */
fun MainViewModel.onConnectionRestored() {
    refetchPending()
    refreshComponentList()
}

// ---- SideNavigationManager ----

val SideNavigationManager.sideMenu: SideMenuView
    get() = sideMenuView

val SideNavigationManager.eventSettings: AppSettingsHolder
    get() = storageRepository as AppSettingsHolder

@Suppress("UNCHECKED_CAST")
var SideNavigationManager.components: List<ComponentDomainModel>
    get() = _components as List<ComponentDomainModel>
    set(value) {
        _components = value
    }

val SideNavigationManager.tabSelectedListener get() = _onBottomTabSelectedListener
val SideNavigationManager.componentClickListener: SideComponentListener get() = _onSideComponentSelected
val SideNavigationManager.destinationChangedListener get() = _onDestinationChanged

fun SideNavigationManager.setupEvent(eventWithComponents: EventWithComponentsDomainModel, path: String?) =
    setEventInfo(eventWithComponents, path)

fun SideNavigationManager.showGuestMenu() = setMyProfilePlaceholder()

fun SideNavigationManager.refreshMenu() = refreshMenuIfNeeded()

/**
 * The event's start screen: its first menu component (the menu's order), or the dashboard when
 * the event has none.
 */
fun SideNavigationManager.openEventDashboard() {
    @Suppress("UNCHECKED_CAST")
    val first = (sideMenuView.adapter.getMenuElements() as List<MenuElement>).firstOrNull()?.component
    if (first == null) {
        navigateToDashboard()
    } else {
        sideMenuView._selectedComponent = first
        _onSideComponentSelected.invoke(first, null)
    }
}

fun SideNavigationManager.navigateToEvent(event: EventWithComponentsDomainModel) {
    setEventInfo(event, null)
    openEventDashboard()
}

// ---- MenuAdapter ----

@Suppress("UNCHECKED_CAST")
var MenuAdapter.items: List<MenuElement>
    get() = getMenuElements() as List<MenuElement>
    set(value) {
        menuElements.setValue(this, MenuAdapter.`$$delegatedProperties`[0], value)
    }
