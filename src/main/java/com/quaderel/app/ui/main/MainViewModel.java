/*
 * Backs the main screen: it holds the injected repositories and use cases, starts RxJava Single
 * chains for the event lifecycle (prepare, refresh, leave, delete, back to dashboard) and for user
 * actions (friend from QR code, log out, tag picker, side-menu user, push token upload), and hands
 * results to callback objects and to the observable fields the screen watches. Subscriptions go
 * into one of two CompositeDisposable sets. One is for app-wide work. The other is for work tied
 * to the current event; prepareEvent clears it before loading another event, and onCleared clears
 * both. The current event id, access code, colours, time zone and login state are read by casting
 * the storage and authorization repositories to AppSettingsHolder. The static helpers take the
 * view model as an argument; they reset an event's data, route work states and build the online
 * event-loading chain.
 */
package com.quaderel.app.ui.main;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import analytics.AnalyticsTracker;

import appstate.AppStateHolder;

import banner.GetBannerComponentUseCase;
import banner.GetBannersFromEventUseCase;
import banner.LoadBannersUseCase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.domain.agenda.attendance.SendSessionAttendancesIfExistsUseCase;
import com.quaderel.domain.banner.usecase.ShouldShowBannerUseCase;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.event.usecase.DeleteCurrentEventUseCase;
import com.quaderel.domain.event.usecase.DeleteEventsUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.event.usecase.LeaveEventUseCase;
import com.quaderel.domain.event.usecase.SaveCurrentEventInfoUseCase;
import com.quaderel.domain.tag.usecase.ShouldShowEventTagPickerUseCase;

import app.component.usecase.EventComponentsUseCase;

import app.event.domain.DeleteEventsDomainBody;
import app.event.domain.EventIdDomainBody;
import app.event.domain.LoadEventDomainBody;

import eventmethod.EventMethod;

import eventusecase.BackToDashboardCallable;
import eventusecase.BackToDashboardUseCase;
import eventusecase.GetAllLocalEventIdsUseCase;
import eventusecase.GetLocalEventWithComponentsUseCase;
import event.LoadEventWithComponentsUseCase;
import eventusecase.LoadRemoteEventUseCase;
import eventusecase.ValidateAccessCodeUseCase;

import fcm.SendFcmRegistrationTokenUseCase;

import friend.AddUserToFriendsUseCase;
import friends.LoadFriendInvitationsUseCase;
import friend.ObservePendingFriendInvitationsCountUseCase;

import app.inbox2.GetInboxThreadsUseCase;
import app.inbox2.GetUnreadInboxThreadsCountUseCase;
import app.inbox2.GetUnreadNotificationsCountUseCase;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import logout.LogOutUserUseCase;

import app.callbacks.CallbackAdapter;
import mainscreen.EventWorkState;
import app.callbacks.FcmTokenFetcher;
import mainscreen.FunctionCallbackAdapter;
import mainscreen.LeaveEventObserver;
import app.callbacks.SimpleCallbackAdapter;
import mainscreen.WorkState;
import mainscreen.WorkSuccessState;

import app.network.ConnectivityLiveData;

import notification.UpdateNotificationsUseCase;

import observer.NetworkSingleObserver;

import onboarding.CompleteOnBoardingUseCase;
import onboarding.LaunchOnBoardingUseCase;

import realtime.PusherWrapper;


import reminder.GeneralReminderRepository;

import app.repository.AuthorizationRepository;
import app.repository.SettingsRepository;

import io.reactivex.Single;

import io.reactivex.internal.operators.single.SingleFromCallable;

import events.SchedulerProvider;

import settings.AppSettingsHolder;

import tagdomain.EventTagPickerDomainBody;

import user.GetLocalCurrentUserUseCase;

import usecase.UseCase;

import work.WorkRepository;

import wr.g_2;
import androidx.lifecycle.MutableLiveData;

public final class MainViewModel extends ViewModel {
    public final PusherWrapper pusherWrapper;
    public final SettingsRepository storageRepository;
    public final AuthorizationRepository authorizationRepository;
    public final WorkRepository workRepository;
    public final GeneralReminderRepository generalReminderRepository;
    public final LoadEventWithComponentsUseCase loadEventWithComponentsUseCase;
    public final GetLocalEventWithComponentsUseCase getLocalEventWithComponentsUseCase;
    public final GetAllLocalEventIdsUseCase getAllLocalEventIdsUseCase;
    public final GetCurrentEventUseCase getCurrentEventUseCase;
    public final LoadRemoteEventUseCase loadRemoteEventUseCase;
    public final SaveCurrentEventInfoUseCase saveCurrentEventInfoUseCase;
    public final GetLocalCurrentUserUseCase getLocalCurrentUserUseCase;
    public final LeaveEventUseCase leaveEventUseCase;
    public final DeleteCurrentEventUseCase deleteCurrentEventUseCase;
    public final DeleteEventsUseCase deleteEventsUseCase;
    public final BackToDashboardUseCase backToDashboardUseCase;
    public final EventComponentsUseCase loadDefaultComponentUseCase;
    public final LoadBannersUseCase loadBannersUseCase;
    public final ShouldShowBannerUseCase shouldShowBannerUseCase;
    public final GetBannerComponentUseCase getBannerComponentUseCase;
    public final GetBannersFromEventUseCase getBannersFromEventUseCase;
    public final ShouldShowEventTagPickerUseCase shouldShowEventTagPickerUseCase;
    public final GetUnreadInboxThreadsCountUseCase getUnreadInboxThreadsCountUseCase;
    public final ObservePendingFriendInvitationsCountUseCase observePendingFriendInvitationsCountUseCase;
    public final GetUnreadNotificationsCountUseCase getUnreadNotificationsCountUseCase;
    public final AddUserToFriendsUseCase addUserToFriendsUseCase;
    public final SendSessionAttendancesIfExistsUseCase sendSessionAttendancesIfExistsUseCase;
    public final UpdateNotificationsUseCase updateNotificationsUseCase;
    public final LoadFriendInvitationsUseCase loadFriendInvitationsUseCase;
    public final GetInboxThreadsUseCase getInboxThreadsUseCase;
    public final LogOutUserUseCase logOutUserUseCase;
    public final ValidateAccessCodeUseCase validateAccessCodeUseCase;
    public final SendFcmRegistrationTokenUseCase sendFcmRegistrationTokenUseCase;
    public final LaunchOnBoardingUseCase launchOnBoardingUseCase;
    public final CompleteOnBoardingUseCase completeOnBoardingUseCase;
    /**
     * App-wide subscriptions (friend from QR code, back to dashboard, join current event, log out,
     * side-menu user, token upload); only onCleared clears them, so switching events does not
     * cancel them.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Subscriptions scoped to the current event. prepareEvent clears this set before starting a
     * new load, so a pending refresh, delete, leave or tag-picker check for the previous event is
     * disposed and cannot deliver into the new one.
     */
    public final io.reactivex.disposables.CompositeDisposable eventDisposables;
    public final h0_2 loadingState;
    public final h0_2 successfulWorkEvent;
    public final h0_2 eventStateLiveData;
    public final h0_2 refreshComponentListEvent;
    public final h0_2 onFeedbackEvent;
    public final h0_2 onWorkEvent;
    public final h0_2 onFeedbackUserEvent;
    public final h0_2 reminderDebugState;
    public final h0_2 uiEvent;
    public final j0_2 uiState;
    /**
     * Both scheduler providers are built the same way here. They are only handed on to
     * LeaveEventObserver and NetworkSingleObserver, which take them as separate io and ui
     * arguments.
     */
    public final SchedulerProvider ioSchedulerProvider;
    public final SchedulerProvider uiSchedulerProvider;
    public final AppStateHolder appStateHolder;
    public final ConnectivityLiveData connectivityLiveData;
    public final h0_2 sideMenuLoggedInUser;
    public final j0_2 sideMenuUnreadChat;
    public final j0_2 sideMenuUnreadNotifications;
    public final j0_2 sideMenuUnreadFriendInvitations;
    public final h0_2 actionEvent;
    /**
     * Each of these MutableLiveData fields starts without a value, so getValue returns null until
     * something sets it.
     */
    public final MutableLiveData<Boolean> bottomBarVisible = new MutableLiveData<>();
    public final MutableLiveData<Integer> accessCodeRequired = new MutableLiveData<>();
    public final MutableLiveData<Boolean> intentNavigation = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resetRequest = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshRequest = new MutableLiveData<>();
    public final MutableLiveData<Boolean> authorizationState = new MutableLiveData<>();
    public final MutableLiveData<com.quaderel.app.ui.widget.meetingappbar.MeetingAppBarConfig> toolbarConfig = new MutableLiveData<>();
    public final MutableLiveData<com.quaderel.app.firebase.PushNotificationUIModel> inboxPushNotificationLiveData = new MutableLiveData<>(); // a push for an inbox thread (InboxThreadFragment re-shows it unless it is the open thread)

    /**
     * All collaborators are injected. The body stores them and then creates the observable
     * holders, the two disposable sets and the scheduler providers. It also builds the app state
     * holder and connectivity source from appContext, so the context passed in should outlive the
     * view model.
     */
    public MainViewModel(Context appContext, PusherWrapper pusherWrapper,
                         SettingsRepository storageRepository, AuthorizationRepository authorizationRepository, WorkRepository workRepository,
                         GeneralReminderRepository generalReminderRepository, LoadEventWithComponentsUseCase loadEventWithComponentsUseCase, GetLocalEventWithComponentsUseCase getLocalEventWithComponentsUseCase, GetAllLocalEventIdsUseCase getAllLocalEventIdsUseCase, GetCurrentEventUseCase getCurrentEventUseCase, LoadRemoteEventUseCase loadRemoteEventUseCase, SaveCurrentEventInfoUseCase saveCurrentEventInfoUseCase, GetLocalCurrentUserUseCase getLocalCurrentUserUseCase, LeaveEventUseCase leaveEventUseCase, DeleteCurrentEventUseCase deleteCurrentEventUseCase, DeleteEventsUseCase deleteEventsUseCase, BackToDashboardUseCase backToDashboardUseCase, EventComponentsUseCase loadDefaultComponentUseCase,
                         LoadBannersUseCase loadBannersUseCase, ShouldShowBannerUseCase shouldShowBannerUseCase, GetBannerComponentUseCase getBannerComponentUseCase, GetBannersFromEventUseCase getBannersFromEventUseCase, ShouldShowEventTagPickerUseCase shouldShowEventTagPickerUseCase, GetUnreadInboxThreadsCountUseCase getUnreadInboxThreadsCountUseCase, ObservePendingFriendInvitationsCountUseCase observePendingFriendInvitationsCountUseCase,
                         GetUnreadNotificationsCountUseCase getUnreadNotificationsCountUseCase, AddUserToFriendsUseCase addUserToFriendsUseCase, SendSessionAttendancesIfExistsUseCase sendSessionAttendancesIfExistsUseCase, UpdateNotificationsUseCase updateNotificationsUseCase, LoadFriendInvitationsUseCase loadFriendInvitationsUseCase, GetInboxThreadsUseCase getInboxThreadsUseCase, LogOutUserUseCase logOutUserUseCase, ValidateAccessCodeUseCase validateAccessCodeUseCase, SendFcmRegistrationTokenUseCase sendFcmRegistrationToken, LaunchOnBoardingUseCase launchOnBoardingUseCase, CompleteOnBoardingUseCase completeOnBoardingUseCase) {
        this.pusherWrapper = pusherWrapper;
        this.storageRepository = storageRepository;
        this.authorizationRepository = authorizationRepository;
        this.workRepository = workRepository;
        this.generalReminderRepository = generalReminderRepository;
        this.loadEventWithComponentsUseCase = loadEventWithComponentsUseCase;
        this.getLocalEventWithComponentsUseCase = getLocalEventWithComponentsUseCase;
        this.getAllLocalEventIdsUseCase = getAllLocalEventIdsUseCase;
        this.getCurrentEventUseCase = getCurrentEventUseCase;
        this.loadRemoteEventUseCase = loadRemoteEventUseCase;
        this.saveCurrentEventInfoUseCase = saveCurrentEventInfoUseCase;
        this.getLocalCurrentUserUseCase = getLocalCurrentUserUseCase;
        this.leaveEventUseCase = leaveEventUseCase;
        this.deleteCurrentEventUseCase = deleteCurrentEventUseCase;
        this.deleteEventsUseCase = deleteEventsUseCase;
        this.backToDashboardUseCase = backToDashboardUseCase;
        this.loadDefaultComponentUseCase = loadDefaultComponentUseCase;
        this.loadBannersUseCase = loadBannersUseCase;
        this.shouldShowBannerUseCase = shouldShowBannerUseCase;
        this.getBannerComponentUseCase = getBannerComponentUseCase;
        this.getBannersFromEventUseCase = getBannersFromEventUseCase;
        this.shouldShowEventTagPickerUseCase = shouldShowEventTagPickerUseCase;
        this.getUnreadInboxThreadsCountUseCase = getUnreadInboxThreadsCountUseCase;
        this.observePendingFriendInvitationsCountUseCase = observePendingFriendInvitationsCountUseCase;
        this.getUnreadNotificationsCountUseCase = getUnreadNotificationsCountUseCase;
        this.addUserToFriendsUseCase = addUserToFriendsUseCase;
        this.sendSessionAttendancesIfExistsUseCase = sendSessionAttendancesIfExistsUseCase;
        this.updateNotificationsUseCase = updateNotificationsUseCase;
        this.loadFriendInvitationsUseCase = loadFriendInvitationsUseCase;
        this.getInboxThreadsUseCase = getInboxThreadsUseCase;
        this.logOutUserUseCase = logOutUserUseCase;
        this.validateAccessCodeUseCase = validateAccessCodeUseCase;
        this.sendFcmRegistrationTokenUseCase = sendFcmRegistrationToken;
        this.launchOnBoardingUseCase = launchOnBoardingUseCase;
        this.completeOnBoardingUseCase = completeOnBoardingUseCase;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.eventDisposables = new io.reactivex.disposables.CompositeDisposable();
        this.loadingState = new h0_2(1);
        this.successfulWorkEvent = new h0_2(1);
        this.eventStateLiveData = new h0_2(1);
        this.refreshComponentListEvent = new h0_2(1);
        this.onFeedbackEvent = new h0_2(1);
        this.onWorkEvent = new h0_2(1);
        this.onFeedbackUserEvent = new h0_2(1);
        this.reminderDebugState = new h0_2(1);
        this.uiEvent = new h0_2(1);
        this.uiState = new j0_2();
        this.ioSchedulerProvider = new SchedulerProvider();
        this.uiSchedulerProvider = new SchedulerProvider();
        this.appStateHolder = new AppStateHolder(appContext);
        // prepareEvent reads this source's current value synchronously, so it needs a value before
        // any event is prepared.
        this.connectivityLiveData = new ConnectivityLiveData(appContext);
        this.sideMenuLoggedInUser = new h0_2(1);
        this.sideMenuUnreadChat = new j0_2();
        this.sideMenuUnreadNotifications = new j0_2();
        this.sideMenuUnreadFriendInvitations = new j0_2();
        this.actionEvent = new h0_2(1);
    }

    // Clears the analytics event id, drops the event's topic and channel subscriptions and cancels its component workers.
    public static final void resetEventData(MainViewModel viewModel, int eventId) {
        // Setting the property to null removes the event_id user property from later analytics
        // data.
        FirebaseAnalytics firebaseAnalytics = AnalyticsTracker._firebaseAnalytics;
        firebaseAnalytics.setUserProperty("event_id", null);
        // The topic and the Pusher channel share the same name; for event 42 both are "event-42".
        FirebaseMessaging.getInstance().unsubscribeFromTopic("event-" + eventId);
        viewModel.unsubscribeFromEventChannel(eventId);
        // The WorkManager instance is taken from the work repository's context, not from the view
        // model.
        androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(viewModel.workRepository.context);
        // cancelAllWorkByTag matches the exact string, so for event 42 only work tagged
        // "load_components_worker_tag_42" is cancelled and other events' workers keep running.
        String tag = "load_components_worker_tag_" + eventId;
        workManager.cancelAllWorkByTag(tag);
    }

    /**
     * Sends success states to successfulWorkEvent; every other state is posted to onWorkEvent. An
     * EventWorkState first passes its event id to workRepository.handleEventWork, so that call has
     * been made before observers see the state.
     */
    public static final void handleWorkState(MainViewModel viewModel, WorkState state) {
        if (state instanceof WorkSuccessState) {
            viewModel.successfulWorkEvent.i(state);
        } else {
            MutableLiveData onWorkEvent = viewModel.onWorkEvent;
            if (state instanceof EventWorkState) {
                int eventId = ((EventWorkState) state).eventId;
                viewModel.workRepository.handleEventWork(eventId);
                // postValue can be called from a background thread. If several values are posted
                // before the main thread runs, observers only receive the last one.
                onWorkEvent.postValue(state);
            } else {
                onWorkEvent.postValue(state);
            }
        }
    }

    /**
     * Builds the online event-loading chain without subscribing to it. The event is loaded through
     * loadEventWithComponentsUseCase with the same (eventId, true) body that refreshComponentList
     * uses. The result is passed through a step built on MainViewModel$prepareOnlineEvent$1, and
     * the caller must subscribe to the returned chain and manage its disposal.
     */
    public static final io.reactivex.internal.operators.single.c_2 prepareOnlineEvent(MainViewModel viewModel, int eventId) {
        LoadEventDomainBody orchestratorDomain = new LoadEventDomainBody(eventId, true);
        io.reactivex.Single loadEvent = viewModel.loadEventWithComponentsUseCase.execute(orchestratorDomain);
        FunctionCallbackAdapter mapper = new FunctionCallbackAdapter(2, new MainViewModel$prepareOnlineEvent$1(viewModel));
        return new io.reactivex.internal.operators.single.c_2(loadEvent, mapper, 0);
    }

    /**
     * clear disposes every pending subscription in both sets, so no callback reaches this view
     * model after it is cleared. The sets themselves stay usable.
     */
    @Override
    public final void onCleared() {
        this.disposables.clear();
        this.eventDisposables.clear();
    }

    /**
     * Sends the scanned user id unchanged to the add-friend use case and reports the result and
     * any error to two callbacks. The subscription is app-wide, so an event switch does not cancel
     * it.
     */
    public final void addFriendFromQrCode(String userId) {
        Single r1 = this.addUserToFriendsUseCase.execute(userId);
        CallbackAdapter onSuccess = new CallbackAdapter(13, new MainViewModel$addFriendFromQrCode$1(this));
        CallbackAdapter onError = new CallbackAdapter(14, new MainViewModel$addFriendFromQrCode$2(this));
        io.reactivex.disposables.Disposable disposable = r1.subscribe(onSuccess, onError);
        this.disposables.add(disposable);
    }

    public final void backToDashboard() {
        // The id is read before the use case runs, so the success callback gets the event id as it
        // was when the call was made; it may be null when no event is current.
        Integer eventId = ((AppSettingsHolder) storageRepository).getCurrentEventId();
        UseCase useCase = this.backToDashboardUseCase;
        // Wrapping the callable in SingleFromCallable makes it run only on subscription, on the
        // schedulers that the use case's applySchedulers sets.
        BackToDashboardCallable callable = new BackToDashboardCallable(useCase, 0);
        Single r1 = useCase.applySchedulers(new SingleFromCallable(callable));
        SimpleCallbackAdapter onSuccess = new SimpleCallbackAdapter(8, new MainViewModel$backToDashboard$1(this, eventId));
        // There is no error callback here: Functions.ON_ERROR_MISSING passes any error to
        // RxJavaPlugins.onError.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
        r1.subscribe(observer);
        this.disposables.add(observer);
    }

    /**
     * Does nothing when no event is current. Otherwise it deletes the current event and passes the
     * captured id to the success callback. Errors go to a shared callback instance. The
     * subscription is event-scoped, so a following prepareEvent disposes it.
     */
    public final void deleteCurrentEvent() {
        Integer eventId = ((AppSettingsHolder) storageRepository).getCurrentEventId();
        if (eventId != null) {
            Single r1 = deleteCurrentEventUseCase.execute();
            CallbackAdapter onSuccess = new CallbackAdapter(18, new MainViewModel$deleteCurrentEvent$1(this, eventId));
            CallbackAdapter onError = new CallbackAdapter(19, MainViewModel$deleteCurrentEvent$2.a);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            r1.subscribe(observer);
            eventDisposables.add(observer);
        }
    }

    /**
     * A logged-in user leaves the event on the server through LeaveEventObserver, with network
     * mode WITHOUT_OFFLINE. A guest only has the event deleted through deleteEventsUseCase, which
     * receives a one-element list (event 42 becomes [42]), and the success callback gets the id.
     */
    public final void deleteEventFromMyEvents(int eventId) {
        boolean loggedIn = ((AppSettingsHolder) authorizationRepository).isUserLoggedIn();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = eventDisposables;
        if (loggedIn) {
            EventIdDomainBody domain = new EventIdDomainBody(eventId);
            Single r1 = leaveEventUseCase.execute(domain);
            SchedulerProvider ioScheduler = ioSchedulerProvider;
            SchedulerProvider uiScheduler = uiSchedulerProvider;
            NetworkObserverMode networkMode = NetworkObserverMode.WITHOUT_OFFLINE;
            LeaveEventObserver leaveObserver = new LeaveEventObserver(this, eventId, ioScheduler, uiScheduler, networkMode, 0);
            r1.subscribe(leaveObserver);
            compositeDisposable.add(leaveObserver);
        } else {
            // listOf with one argument gives an immutable single-item list.
            DeleteEventsDomainBody domain = new DeleteEventsDomainBody(kotlin.collections.CollectionsKt.listOf(eventId));
            Single r12 = deleteEventsUseCase.execute(domain);
            FunctionCallbackAdapter onSuccess = new FunctionCallbackAdapter(3, new MainViewModel$deleteEventFromMyEvents$2(this, eventId));
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
            r12.subscribe(observer);
            compositeDisposable.add(observer);
        }
    }

    public final boolean isUserLoggedIn() {
        return ((AppSettingsHolder) authorizationRepository).isUserLoggedIn();
    }

    public final EventColorsDomainModel getEventColors() {
        return ((AppSettingsHolder) storageRepository).getEventColors();
    }

    /** The current event's time zone (the meeting form reads times in it). */
    public final String getTimeZoneId() {
        return ((AppSettingsHolder) storageRepository).getEventTimezone();
    }

    public final String getCurrentEventName() {
        return ((AppSettingsHolder) storageRepository).getEventTimezone();
    }

    /**
     * Looks up the current event and passes either the result or the error to its callback. The
     * subscription is app-wide, so prepareEvent's clearing does not cancel it.
     */
    public final void joinCurrentEventIfExists() {
        Single r1 = this.getCurrentEventUseCase.execute();
        SimpleCallbackAdapter onSuccess = new SimpleCallbackAdapter(3, new MainViewModel$joinCurrentEventIfExists$1(this));
        SimpleCallbackAdapter onError = new SimpleCallbackAdapter(4, new MainViewModel$joinCurrentEventIfExists$2(this));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        r1.subscribe(observer);
        this.disposables.add(observer);
    }

    /**
     * Does nothing without a current event. With a stored access code it leaves the event through
     * LeaveEventObserver in NetworkObserverMode.ALL. Without one it only deletes the current
     * event, and the success callback receives the id, for example 42.
     */
    public final void leaveCurrentEvent() {
        AppSettingsHolder settings = (AppSettingsHolder) storageRepository;
        Number id2 = settings.getCurrentEventId();
        if (id2 != null) {
            int eventId = id2.intValue();
            // Only whether the access code is null chooses the branch; its content is not checked.
            String accessCode = settings.getAccessCode();
            io.reactivex.disposables.CompositeDisposable compositeDisposable = eventDisposables;
            if (accessCode != null) {
                EventIdDomainBody domain = new EventIdDomainBody(eventId);
                Single r1 = this.leaveEventUseCase.execute(domain);
                SchedulerProvider ioScheduler = ioSchedulerProvider;
                SchedulerProvider uiScheduler = uiSchedulerProvider;
                NetworkObserverMode mode = NetworkObserverMode.ALL;
                LeaveEventObserver leaveObserver = new LeaveEventObserver(this, eventId, ioScheduler, uiScheduler, mode, 1);
                r1.subscribe(leaveObserver);
                compositeDisposable.add(leaveObserver);
            } else {
                Single r1 = this.deleteCurrentEventUseCase.execute();
                SimpleCallbackAdapter onSuccess = new SimpleCallbackAdapter(28, new MainViewModel$leaveCurrentEvent$1$2(this, eventId));
                // Errors on this branch have no handler and go to RxJavaPlugins.onError through
                // Functions.ON_ERROR_MISSING.
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
                r1.subscribe(observer);
                compositeDisposable.add(observer);
            }
        }
    }

    /**
     * Runs as one chain. First all local event ids are loaded and passed through a step built on
     * MainViewModel$logOutUser$1. Then SingleFlatMap subscribes to the Single returned by the
     * MainViewModel$logOutUser$2 callback, which receives the access code. NetworkSingleObserver
     * in mode ALL observes the end of the chain.
     */
    public final void logOutUser() {
        // The access code is read before the chain starts, so the logout step gets the value from
        // the moment of the call even if the earlier steps change stored settings.
        String accessCode = ((AppSettingsHolder) storageRepository).getAccessCode();
        Single r1 = this.getAllLocalEventIdsUseCase.execute();
        CallbackAdapter onEventIds = new CallbackAdapter(22, new MainViewModel$logOutUser$1(this));
        io.reactivex.internal.operators.single.c_2 r12 = new io.reactivex.internal.operators.single.c_2(r1, onEventIds, 0);
        CallbackAdapter onLogOut = new CallbackAdapter(23, new MainViewModel$logOutUser$2(this, accessCode));
        Single r13 = new io.reactivex.internal.operators.single.SingleFlatMap(r12, onLogOut);
        NetworkObserverMode mode = NetworkObserverMode.ALL;
        NetworkSingleObserver observer = new NetworkSingleObserver(ioSchedulerProvider, uiSchedulerProvider, mode, 18);
        r13.subscribe(observer);
        disposables.add(observer);
    }

    public final void prepareEvent(int eventId) {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = eventDisposables;
        // Clearing first stops any still-running load or action for the previously prepared event
        // before this one starts.
        compositeDisposable.clear();
        // The connectivity flag is taken once, at call time, and passed with the local event to
        // the success callback. A later change in connectivity does not affect this run.
        Object connected = connectivityLiveData.getValue();
        g_2.f(connected);
        boolean booleanValue = (Boolean) connected;
        EventIdDomainBody domain = new EventIdDomainBody(eventId);
        // Only the locally stored event and components are read here; what to do online or offline
        // is left to the MainViewModel$prepareEvent$1 callback.
        Single r1 = this.getLocalEventWithComponentsUseCase.execute(domain);
        CallbackAdapter onSuccess = new CallbackAdapter(20, new MainViewModel$prepareEvent$1(booleanValue, this, eventId));
        CallbackAdapter onError = new CallbackAdapter(21, MainViewModel$prepareEvent$2.a);
        compositeDisposable.add(r1.subscribe(onSuccess, onError));
    }

    /**
     * Unlike prepareEvent, this method does not clear the event-scoped subscriptions before it
     * starts. It reads the local copy of event.id and passes the given model, method and access
     * code to the success callback along with that copy. Errors go to RxJavaPlugins.onError.
     */
    public final void prepareEventFromModel(EventDomainModel event, EventMethod method, String accessCode) {
        EventIdDomainBody eventId = new EventIdDomainBody(event.id);
        Single r1 = this.getLocalEventWithComponentsUseCase.execute(eventId);
        SimpleCallbackAdapter onSuccess = new SimpleCallbackAdapter(12, new MainViewModel$prepareEvent$3(this, event, method, accessCode));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
        r1.subscribe(observer);
        this.eventDisposables.add(observer);
    }

    /**
     * Returns at once when no event is current. Otherwise it reloads the current event through the
     * same (eventId, true) body as prepareOnlineEvent and flat-maps the result into the Single
     * from MainViewModel$refreshComponentList$1. The outcome goes to separate success and error
     * callbacks.
     */
    public final void refreshComponentList() {
        AppSettingsHolder settings = (AppSettingsHolder) storageRepository;
        if (!settings.hasCurrentEvent()) {
            return;
        }
        Integer currentEventId = settings.getCurrentEventId();
        g_2.f(currentEventId);
        int eventId = currentEventId;
        LoadEventDomainBody orchestratorDomain = new LoadEventDomainBody(eventId, true);
        io.reactivex.Single loadEvent = this.loadEventWithComponentsUseCase.execute(orchestratorDomain);
        SimpleCallbackAdapter mapper = new SimpleCallbackAdapter(17, new MainViewModel$refreshComponentList$1(this));
        Single r1 = new io.reactivex.internal.operators.single.SingleFlatMap(loadEvent, mapper);
        SimpleCallbackAdapter onSuccess = new SimpleCallbackAdapter(18, new MainViewModel$refreshComponentList$2(this));
        SimpleCallbackAdapter onError = new SimpleCallbackAdapter(19, new MainViewModel$refreshComponentList$3(this));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        r1.subscribe(observer);
        // Being event-scoped, a refresh still running when prepareEvent is called is disposed, so
        // its result never arrives for the wrong event.
        eventDisposables.add(observer);
    }

    /**
     * Reads the locally stored current user, not the server, and passes the user or the error to
     * the side-menu callbacks.
     */
    public final void setLoggedInUserInSideMenu() {
        Single r1 = this.getLocalCurrentUserUseCase.execute();
        CallbackAdapter onSuccess = new CallbackAdapter(26, new MainViewModel$setLoggedInUserInSideMenu$1(this));
        CallbackAdapter onError = new CallbackAdapter(27, new MainViewModel$setLoggedInUserInSideMenu$2(this));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        r1.subscribe(observer);
        this.disposables.add(observer);
    }

    /**
     * Asks whether the tag picker should be shown for the current event. The callback gets the
     * same int id, so for event 42 the answer and 42 arrive together. Without a current event
     * nothing is queried.
     */
    public final void tryToShowEventTagPicker() {
        Number eventId = ((AppSettingsHolder) storageRepository).getCurrentEventId();
        if (eventId != null) {
            int intValue = eventId.intValue();
            EventTagPickerDomainBody domain = new EventTagPickerDomainBody(intValue);
            Single r1 = this.shouldShowEventTagPickerUseCase.execute(domain);
            CallbackAdapter onSuccess = new CallbackAdapter(28, new MainViewModel$tryToShowEventTagPicker$1$1(this, intValue));
            CallbackAdapter onError = new CallbackAdapter(29, MainViewModel$tryToShowEventTagPicker$1$2.a);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            r1.subscribe(observer);
            eventDisposables.add(observer);
        }
    }

    /**
     * The channel name uses the same "event-" + id pattern as the FCM topic in resetEventData; for
     * event 7 it is "event-7".
     */
    public final void unsubscribeFromEventChannel(int eventId) {
        pusherWrapper.unsubscribe("event-" + eventId);
    }

    /**
     * Runs only for a logged-in user; otherwise nothing happens. SingleCreate runs FcmTokenFetcher
     * on each subscription to get the token, and SingleFlatMap sends it through the Single built
     * by MainViewModel$updateFirebaseToken$2. The outcome goes to shared success and error
     * callback instances.
     */
    public final void updateFirebaseToken() {
        if (((AppSettingsHolder) authorizationRepository).isUserLoggedIn()) {
            FcmTokenFetcher tokenFetcher = new FcmTokenFetcher(this, 0);
            io.reactivex.Single tokenSingle = new io.reactivex.internal.operators.single.SingleCreate(tokenFetcher);
            SimpleCallbackAdapter sendToken = new SimpleCallbackAdapter(5, new MainViewModel$updateFirebaseToken$2(this));
            Single r1 = new io.reactivex.internal.operators.single.SingleFlatMap(tokenSingle, sendToken);
            SimpleCallbackAdapter onSuccess = new SimpleCallbackAdapter(6, MainViewModel$updateFirebaseToken$3.a);
            SimpleCallbackAdapter onError = new SimpleCallbackAdapter(7, MainViewModel$updateFirebaseToken$4.a);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            r1.subscribe(observer);
            disposables.add(observer);
        }
    }
}
