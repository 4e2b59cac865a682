/*
 * Hosts the app's single navigation graph and connects it to a bottom tab bar and a hand-built
 * sliding side menu, both handed to the injected SideNavigationManager during onCreate. Most
 * behaviour is driven by LiveData on MainViewModel and PusherViewModel, whose observers are
 * attached when each lazy view model is first read; the observers route view events, network
 * states, event selection and badge counts to the handlers below. Incoming intents, notification
 * extras and scanned codes returned through onActivityResult all end in navigation calls or
 * view-model updates. Lifecycle callbacks manage the local broadcast receiver, the unread-count
 * subscriptions kept after authorization, the foreground refreshes and the flexible in-app update
 * flow.
 */
package com.quaderel.app.ui.main

import accesscode.AccessCodeListener
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.transition.Transition
import androidx.transition.TransitionManager
import bottomnav.ComponentDestinations
import bottomnav.SideMenuBackClickListener
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import playstore.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.quaderel.app.extension.mainNavController
import com.quaderel.app.extension.showConnectionError
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.menu.SideNavigationManager
import com.quaderel.app.ui.event.interactivemap.MenuGestureListener
import com.quaderel.app.ui.global.joinevent.access.AccessCodePopup
import com.quaderel.app.ui.global.onboarding.OnboardingActivity
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBarConfig
import remote.LeadScanRemoteApi as RestDataSource
import com.quaderel.data.storage.banner.BannerStorage
import com.quaderel.data.storage.friends.FriendsStorage
import com.quaderel.data.storage.inbox.InboxStorage
import com.quaderel.data.storage.notifications.NotificationsStorage
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.notifications.NotificationSubtype
import com.quaderel.domain.user.body.GetEventUserDomainBody
import com.quaderel.wire.R
import com.mobeedev.library.gravity.SlideGravity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import deeplink.DeepLinkUrls
import app.event.domain.EventIdDomainBody
import app.event.domain.EventWithComponentsDomainModel
import app.event.domain.ValidateAccessCodeDomainBody
import friendsdao.FriendInvitationQueryCallable
import inboxdao.InboxThreadQueryCallable
import inbox.InboxThreadsParams
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.layout_side_menu.*
import app.loading.ProgressOverlay2 as ProgressOverlay
import mainui.*
import menutouch.MenuTouchListener
import navgraph.MainNavGraphDirections
import com.quaderel.app.base.networkobserver.NetworkUIModel
import notification.NotificationIntents
import notificationdb.NotificationQueryCallable
import com.quaderel.app.extension.observe
import okhttp3.HttpUrl
import onboarding.OnboardingCallable
import popup.AccessCodePopupFactory
import progress.LoadingScreenBinder
import timber.log.Timber
import urls.UrlUtils
import viewmodel.ViewModelFactory

/**
 * The activity gives fragments their injector, receives access codes typed into the popup through
 * AccessCodeListener, and observes the process lifecycle. onCreate registers it with
 * ProcessLifecycleOwner and onDestroy removes it, so onMoveToForeground runs when the whole app
 * comes to the foreground rather than on every start of this activity.
 */
class MainActivity :
    AppCompatActivity(),
    HasSupportFragmentInjector,
    AccessCodeListener,
    LifecycleObserver {

    /**
     * Injected before super.onCreate. onCreate then fills in its activity, nav controller, bottom
     * bar and side menu parts, so members that rely on those parts can only be used once onCreate
     * has run past that wiring.
     */
    @Inject
    lateinit var navigationManager: SideNavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Dagger asks for this to inject fragments hosted here; it returns the injected dispatching
     * injector unchanged.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * Resolved once, on first read, from the mainNavController extension. onCreate hands the same
     * controller to the navigation manager, so both sides navigate with one controller.
     */
    private val _navController by lazy { mainNavController() }
    /**
     * Created lazily and shared by startUpdate, the update-availability check in
     * handleIntentNavigation, the downloaded-state check in onResume and the restart action of the
     * snackbar.
     */
    val _appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    /**
     * Registered only when a FLEXIBLE update starts and unregistered once the restart snackbar is
     * shown, so it is never registered twice by the same flow.
     */
    private val _inAppUpdateListener by lazy { InAppUpdateListener(this) }
    /**
     * Set in onCreate so the onResume that follows creation does not refresh events. Only later
     * resumes look at shouldRefreshOnResume.
     */
    private var shouldSkipNextResume = false
    /**
     * Holds the three Room count subscriptions made in onAuthorizationChanged. Its size doubles as
     * a flag: zero means not subscribed yet. It is cleared only in onDestroy, so a sign-out keeps
     * the subscriptions alive.
     */
    private val authorizedDisposables = CompositeDisposable()

    /**
     * A new receiver is built in every onStart and the same instance is unregistered in the
     * matching onStop.
     */
    private lateinit var _broadcastReceiver: BroadcastReceiver
    /**
     * Non-null once a popup has been created. showAccessCodePopup reuses it instead of inflating a
     * second popup, and DismissAccessCodeEvent dismisses it.
     */
    var accessCodePopup: AccessCodePopup? = null

    /**
     * One-shot callback for the authorization result (request code 99). It receives true on
     * RESULT_OK and false on RESULT_CANCELED, then is reset to a no-op so a later result cannot
     * call it again.
     */
    var onAuthorizedListener: (Boolean) -> Unit = {}
    /**
     * One-shot callback for the admin authorization result (request code 189). It is invoked only
     * on RESULT_OK, and on either OK or CANCELED it is reset to a no-op.
     */
    var onAdminAuthorizedListener: () -> Unit = {}

    /**
     * Built on first use; onCreate binds it to mainViewModel.loadingState through
     * LoadingScreenBinder.
     */
    private val loadingScreen by lazy { ProgressOverlay(this) }
    /**
     * Despite its name this keeps no cache: every call is a plain findViewById, which returns null
     * when no view has that id.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun onSupportNavigateUp(): Boolean {
        return _navController.navigateUp()
    }

    /**
     * The view model comes from the injected factory, and the observers are attached when this
     * initializer first runs. onCreate first reads it only after setContentView, so observers that
     * touch views such as main_toolbar find them. The refreshRequest lambda reads mainViewModel
     * again, but it runs only after this initializer has returned, so it never re-enters the lazy
     * block.
     */
    val mainViewModel: MainViewModel by lazy {
        val viewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(MainViewModel::class.java)
        observe(viewModel.networkState) { handleUiEvent(it) }
        observe(viewModel.viewEvents) { handleViewEvent(it) }
        observe(viewModel.bottomBarVisible) { if (it) showBottomBar() else hideBottomBar() }
        observe(viewModel.eventSelected) { handleEventSelected(it.first, it.second) }
        observe(viewModel.eventUpdated) { applyEventTheme(it, null) }
        observe(viewModel.accessCodeRequired) { showAccessCodePopup(it, false) }
        observe(viewModel.intentNavigation) { handleIntentNavigation() }
        observe(viewModel.resetRequest) { resetNavigation() }
        observe(viewModel.userQrResult) { handleViewEvent(it) }
        observe(viewModel.friendInvitationsCount) { navigationManager.setMyFriendsBadgeCount(it) }
        observe(viewModel.authorizationState) { onAuthorizationChanged(it) }
        observe(viewModel.sideMenuLoggedInUser) { showLoggedInUser(it) }
        observe(viewModel.unreadInboxCount) { navigationManager.setInboxBadgeCount(it) }
        observe(viewModel.unreadNotificationsCount) { navigationManager.setNotificationsBadgeCount(it) }
        observe(viewModel.toolbarConfig) { main_toolbar.setupWithConfig(it) }
        observe(viewModel.refreshRequest) { mainViewModel.refetchPending() }
        // uiState is cast to MainUIModel? before being applied to the activity state.
        observe(viewModel.uiState) { updateMainActivityState(it as MainUIModel?) }
        viewModel
    }

    /**
     * Created lazily from the same factory. Every emission of inboxThreads triggers
     * mainViewModel.refetchPending(), which also forces mainViewModel and its observers to exist.
     */
    private val pusherViewModel: PusherViewModel by lazy {
        val viewModel = ViewModelProviders
            .of(this, viewModelFactory)
            .get(PusherViewModel::class.java)
        observe(viewModel.inboxThreads) { mainViewModel.refetchPending() }
        viewModel
    }

    /**
     * Shows a green snackbar whose restart action calls completeUpdate to install the downloaded
     * update. The listener is unregistered right after the snackbar is shown, not when the action
     * is tapped. onResume calls this whenever the install status is DOWNLOADED.
     */
    fun popupSnackbarForCompleteUpdate() {
        showSnackbar(
            getString(R.string.in_app_update_snackbar),
            R.color.snackbar_green_background_color,
            null,
            getString(R.string.in_app_update_snackbar_restart)
        ) { _appUpdateManager.completeUpdate() }
        _appUpdateManager.unregisterListener(_inAppUpdateListener)
    }

    /**
     * The install listener is attached only for FLEXIBLE updates. handleIntentNavigation is the
     * only caller here, and it always passes FLEXIBLE. The flow itself starts with the default
     * options for the given type.
     */
    private fun startUpdate(appUpdateInfo: AppUpdateInfo, updateType: Int) {
        if (updateType == AppUpdateType.FLEXIBLE) {
            _appUpdateManager.registerListener(_inAppUpdateListener)
        }
        _appUpdateManager.startUpdateFlow(appUpdateInfo, this, com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(updateType))
    }

    /**
     * Each MainViewEvent from viewEvents or userQrResult maps to one navigation, snackbar, popup
     * or activity launch.
     */
    private fun handleViewEvent(event: MainViewEvent) {
        when (event) {
            is ShowEventEvent -> {
                // The companion object Callbacks is passed into the event destination together
                // with the event and whether the access code should be shown.
                val directions = MainNavGraphDirections.actionToEvent(event.event, Callbacks, event.showAccessCode)
                val extras = event.extras
                try {
                    // With navigator extras the action is navigated by id and arguments so the
                    // extras can be passed; without them the directions object is used directly.
                    if (extras != null) {
                        mainNavController()
                            .navigate(directions.actionId, directions.arguments, null, extras)
                    } else {
                        mainNavController().navigate(directions, null as NavOptions?)
                    }
                } catch (exception: IllegalArgumentException) {
                }
            }
            is NavigateDashboardEvent -> navigationManager.navigateToDashboard()
            is NavigateToEventEvent -> navigationManager.navigateToEvent(event.event)
            is RefreshEvent -> resetEventState()
            is ResetEvent -> {
                // A reset does everything a refresh does and also zeroes all three side menu
                // badges, so counts from the previous session are not shown.
                resetEventState()
                navigationManager.setMyFriendsBadgeCount(0)
                navigationManager.setInboxBadgeCount(0)
                navigationManager.setNotificationsBadgeCount(0)
            }
            is ServerUnavailableEvent -> showSnackbar(
                resources.getString(R.string.error_server_unavailable),
                R.color.snackbar_red_background_color
            )
            is FriendRequestSentEvent -> showSnackbar(
                getString(R.string.friends_request_sent),
                R.color.snackbar_green_background_color
            )
            is DismissAccessCodeEvent -> {
                // Posted after a successful validation: the popup closes first, then the event is
                // selected again by id, this time with the access code already saved.
                accessCodePopup?.dismiss()
                mainViewModel.eventSelectedById(event.eventId)
            }
            is ShowAccessCodeEvent -> showAccessCodePopup(event.eventId, true)
            is OnboardingEvent -> startActivityForResult(Intent(this, OnboardingActivity::class.java), 40204)
            is IntentNavigationEvent -> handleIntentNavigation()
            is ShowUserEvent -> mainNavController().navigate(MainNavGraphDirections.actionToUser(event.body), NavOptions.Builder().setLaunchSingleTop(true).build())
            is InvalidUserQrEvent -> showSnackbar(getString(R.string.qr_code_invalid), R.color.snackbar_red_background_color)
            is NoEventSelectedEvent -> showSnackbar(getString(R.string.no_event_selected), R.color.snackbar_red_background_color)
        }
    }

    /**
     * Returns the menus to their no-event state: no components, empty side menu items, the app's
     * main accent colour on the bottom bar, and a locked side menu. The menu stays locked until
     * applyEventTheme unlocks it for a selected event.
     */
    fun resetNavigation() {
        val manager = navigationManager
        manager.components = emptyList()
        manager.sideMenu.adapter.items = emptyList()
        val bottomNavigationHolder = manager.bottomNavigationHolder
        val mainColor = ContextCompat.getColor(bottomNavigationHolder.context, R.color.APP_MAIN_COLOR)
        bottomNavigationHolder._bottomNavigation.setAccentColor(mainColor)
        navigationManager.sideMenu._slidingNavigation.setMenuLocked(true)
    }

    /**
     * Online and Offline both ask for pending work to be fetched again, while Reconnected and
     * Event call onConnectionRestored. States that none of the branches names are ignored.
     */
    fun handleUiEvent(state: NetworkUIModel) {
        when (state) {
            is NetworkUIModel.Online -> mainViewModel.refetchPending()
            is NetworkUIModel.Offline -> mainViewModel.refetchPending()
            is NetworkUIModel.Reconnected -> mainViewModel.onConnectionRestored()
            is NetworkUIModel.Error -> {
                // On a connection error the selected side menu component is opened again through
                // the side menu listener when the screen shown is not that component's screen.
                // Example: the selected component maps to destination A while destination B is
                // shown, so the listener reopens the component. If the component has no mapped
                // destination it is also reopened. If no component is selected, or its screen is
                // already shown, the current event is refreshed instead. Nothing happens when
                // there is no current destination.
                val manager = navigationManager
                val currentDestination = manager._navController.currentDestination
                if (currentDestination != null) {
                    val destinationId = currentDestination.id
                    val sideMenu = manager.sideMenu
                    var navigatedToComponent = false
                    val selectedComponent = sideMenu.selectedComponent
                    if (selectedComponent != null) {
                        // Reopen the selected component unless it is already shown
                        val componentDestinationId =
                            ComponentDestinations.destinationIds[selectedComponent.type]
                        if (componentDestinationId == null || destinationId != componentDestinationId) {
                            sideMenu._listener.invoke(sideMenu.selectedComponent!!, null)
                            navigatedToComponent = true
                        }
                    }
                    if (!navigatedToComponent) {
                        manager._activity.mainViewModel.refreshCurrentEvent()
                    }
                }
            }
            is NetworkUIModel.ErrorMessage ->
                showSnackbar(state.message, R.color.snackbar_red_background_color)
            is NetworkUIModel.Toast -> showConnectionError(null)
            is NetworkUIModel.ServerError ->
                showSnackbar(getString(R.string.error_server_unavailable), R.color.snackbar_red_background_color)
            is NetworkUIModel.Event -> {
                // onConnectionRestored runs in both branches; when the state carries an event id,
                // the access code popup is also shown for that event without forcing it.
                val eventId = state.eventId
                if (eventId != null) {
                    mainViewModel.onConnectionRestored()
                    showAccessCodePopup(eventId, false)
                } else {
                    mainViewModel.onConnectionRestored()
                }
            }
            else -> {}
        }
    }

    /**
     * The height constraint of the bottom navigation is set to 0 on a copy of the container's
     * constraints. beginDelayedTransition must run before applyTo so that the change animates as a
     * 200 ms accelerating ChangeBounds. The library's own hide call follows; showBottomBar undoes
     * both in the reverse order.
     */
    fun hideBottomBar() {
        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
        constraintSet.clone(main_container)
        constraintSet.constrainHeight(R.id.main_bottom_navigation, 0)
        val transition: Transition = androidx.transition.ChangeBounds()
        transition.setInterpolator(AccelerateInterpolator())
        transition.setDuration(200L)
        TransitionManager.beginDelayedTransition(main_container, transition)
        constraintSet.applyTo(main_container)

        navigationManager.bottomNavigationHolder._bottomNavigation.hideBottomNavigation()
    }

    /**
     * Runs on every authorizationState change and on every onResume. When authorized, the toolbar
     * and view model are told, the unread counts are subscribed once per activity, and user-level
     * push subscriptions are replaced. When not authorized, the push subscriptions are dropped and
     * the guest menu is shown.
     */
    fun onAuthorizationChanged(authorized: Boolean?) {
        if (authorized!!) {
            main_toolbar.setAuthorization(true)
            val viewModel = mainViewModel
            viewModel.onUserAuthorized()
            val disposables = authorizedDisposables
            // The counts stay subscribed from the first resume on: subscribed again, one would miss a write made meanwhile.
            if (disposables.size() == 0) {
                // Each count is a Room observable over one table. RxRoom re-runs the query
                // callable whenever that table is invalidated, so every write to inbox_threads
                // delivers a fresh count without polling.
                val inboxThreadsUseCase = viewModel.unreadInboxThreadsUseCase
                val inboxThreadDao = (inboxThreadsUseCase.repository as InboxStorage).inboxThreadDao
                // The query takes no bind arguments, hence the 0 passed to acquire.
                val unreadInboxQuery = RoomSQLiteQuery.acquire(
                    "SELECT COUNT(*) FROM inbox_threads WHERE thread_local_read_at is null OR thread_local_read_at < thread_updated_at AND thread_read_at < thread_updated_at",
                    0
                )
                val unreadInboxThreads = inboxThreadsUseCase.applySchedulers(
                    RxRoom.createObservable(
                        inboxThreadDao.database,
                        false,
                        arrayOf("inbox_threads"),
                        InboxThreadQueryCallable(inboxThreadDao, unreadInboxQuery, 2)
                    )
                )
                // postValue can be called from any thread, so the count reaches the LiveData
                // whatever scheduler applySchedulers picks. The badge is then updated by the
                // unreadInboxCount observer.
                disposables.add(unreadInboxThreads.doOnNext { viewModel.unreadInboxCount.postValue(it) }.subscribe())

                val friendInvitationsUseCase = viewModel.friendInvitationsCountUseCase
                val friendInvitationDao = (friendInvitationsUseCase.repository as FriendsStorage).friendInvitationDao
                // Only friend invitations whose type is 'requested' are counted. The result feeds
                // friendInvitationsCount, which the observer applies to the friends badge.
                val friendInvitationsQuery = RoomSQLiteQuery.acquire(
                    "SELECT COUNT(*) FROM friend_invitations WHERE type = 'requested'",
                    0
                )
                val friendInvitations = friendInvitationsUseCase.applySchedulers(
                    RxRoom.createObservable(
                        friendInvitationDao.database,
                        false,
                        arrayOf("friend_invitations"),
                        FriendInvitationQueryCallable(friendInvitationDao, friendInvitationsQuery, 1)
                    )
                )
                disposables.add(friendInvitations.doOnNext { viewModel.friendInvitationsCount.postValue(it) }.subscribe())

                val unreadNotificationsUseCase = viewModel.unreadNotificationsUseCase
                val notificationDao = (unreadNotificationsUseCase.repository as NotificationsStorage).notificationDao
                // Unread means readAt is null. Rows whose subtype is 'friends_new_invitation' are
                // left out of the notifications badge.
                val unreadNotificationsQuery = RoomSQLiteQuery.acquire(
                    "SELECT COUNT(*) FROM notifications WHERE readAt is null AND subtype != 'friends_new_invitation'",
                    0
                )
                val unreadNotifications = unreadNotificationsUseCase.applySchedulers(
                    RxRoom.createObservable(
                        notificationDao.database,
                        false,
                        arrayOf("notifications"),
                        NotificationQueryCallable(notificationDao, unreadNotificationsQuery, 2)
                    )
                )
                // The emitted value is cast to Int? before posting, to match the type of
                // unreadNotificationsCount.
                disposables.add(
                    unreadNotifications.doOnNext { viewModel.unreadNotificationsCount.postValue(it as Int?) }.subscribe()
                )
            }

            // Clearing before subscribing keeps the repeated calls from every onResume from
            // stacking several user message subscriptions.
            pusherViewModel.userDisposables.clear()
            pusherViewModel.subscribePusherToUserMessages()
        } else {
            pusherViewModel.userDisposables.clear()
            main_toolbar.setAuthorization(false)
            navigationManager.showGuestMenu()
        }
    }

    /**
     * Brings the screen back to its no-event state in a set order. The side menu header is reset,
     * the menus are cleared and locked, the toolbar returns to the app's main colours, and the
     * event-scoped subscriptions in both view models are disposed. Navigation to the dashboard
     * comes last.
     */
    fun resetEventState() {
        navigationManager.sideMenu.updateHeader(false)
        resetNavigation()
        val currentView = main_toolbar
        currentView.setColors(
            ContextCompat.getColor(currentView.context, R.color.APP_MAIN_COLOR),
            ContextCompat.getColor(currentView.context, R.color.APP_MAIN_TEXT_COLOR)
        )
        mainViewModel.eventDisposables.clear()
        pusherViewModel.eventDisposables.clear()
        navigationManager.navigateToDashboard()
    }

    /**
     * Rebuilds the main graph from the current intent on every call: on an IntentNavigationEvent
     * after the onboarding check, on the intentNavigation observer, and from onNewIntent. A
     * matching deep link is handed to the nav controller. Otherwise the saved event is reloaded
     * and a notification extra, if any, is replayed as a pending intent. Each call ends with a
     * check for a flexible update.
     */
    fun handleIntentNavigation() {
        val finalNavHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
        val navController = finalNavHostFragment.navController
        val navGraph = finalNavHostFragment.navController.navInflater.inflate(R.xml.navigation_main)
        val intent = intent

        // Only links to the app's own address are handled as deep links
        var deepLink: String? = intent.dataString?.takeIf {
            it.startsWith(
                HttpUrl.Builder()
                    .scheme("https")
                    .host("events-host.example")
                    .addPathSegment("app")
                    .toString()
            )
        }
        // When the intent's data URI does not carry an accepted link, the "deep_link" string extra
        // is checked against the same https prefix.
        if (deepLink == null) {
            deepLink = intent.extras?.getString("deep_link")?.takeIf {
                it.startsWith(
                    HttpUrl.Builder()
                        .scheme("https")
                        .host("events-host.example")
                        .addPathSegment("app")
                        .toString()
                )
            }
        }

        // Copying the extras into a new Bundle means the edits below to the graph arguments do not
        // reach the intent through this bundle.
        val bundle = if (getIntent().extras != null) Bundle(getIntent().extras) else Bundle()
        if (deepLink != null) {
            bundle.putString("deep_link", deepLink)
            // A link found in the data URI is also written back under "deep_link", so later reads
            // of this intent find it as an extra too.
            if (getIntent() != null) {
                if (getIntent().extras != null) {
                    getIntent().putExtra("deep_link", deepLink)
                } else {
                    val extras = Bundle()
                    extras.putString("deep_link", deepLink)
                    getIntent().putExtras(extras)
                }
            }
        }

        // The start destination is always the dashboard, and the bundle (intent extras plus
        // deep_link) becomes the arguments of that start destination.
        navGraph.setStartDestination(R.id.dashboardFragment)
        navController.setGraph(navGraph, bundle)

        // Only a link that decodes to an absolute URL is passed to handleDeepLink; any other link
        // falls through to the selected-event and notification handling below.
        if (deepLink != null && UrlUtils.isAbsoluteUrl(UrlUtils.decode(deepLink))) {
            navController.handleDeepLink(getIntent())
        } else {
            val viewModel = mainViewModel
            val eventSettings = viewModel.eventSettings
            if (eventSettings.hasSelectedEvent()) {
                val eventId = eventSettings.selectedEventId()!!
                // The event is loaded again for the saved id and posted to eventUpdated, whose
                // observer runs applyEventTheme with no path. The subscription is event-scoped, so
                // resetEventState disposes of it.
                val eventInfo = viewModel.getEventUseCase.execute(EventIdDomainBody(eventId))
                viewModel.eventDisposables.add(
                    eventInfo.subscribe({ viewModel.eventUpdated.postValue(it) }, { })
                )
            }
            val extras = getIntent().extras
            if (extras != null) {
                val notificationJson = extras.getString("notification")
                if (notificationJson != null) {
                    val notification = NotificationIntents.parse(notificationJson)
                    var notificationLink = notification.deepLink
                    try {
                        // An internal notification, or one with a blank link, is replaced by a
                        // notifications/<id> URL built on the DeepLinkUrls base, which requires
                        // the notification id to be present.
                        if (!notification.isExternal || notificationLink.isBlank()) {
                            val notificationId = notification.id!!
                            val builder = DeepLinkUrls.baseUrlBuilder()
                            builder.addPathSegment("notifications")
                            builder.addPathSegment(notificationId.toString())
                            notificationLink = UrlUtils.decode(builder.build().toString())
                        }
                        // The first path segment chooses the intent. For "12/component/5" the
                        // first segment "12" parses as an int, so the event pending intent is
                        // used. For a full URL such as the one built above, the first segment
                        // "https:" does not parse, so the general pending intent is used.
                        val segments = notificationLink.split("/")
                        val firstSegment = if (segments.size > 0) segments[0] else null
                        val pendingIntent = if (firstSegment?.toIntOrNull() == null) {
                            NotificationIntents.createPendingIntent(this, notificationLink)
                        } else {
                            NotificationIntents.createEventPendingIntent(this, notificationLink)
                        }
                        // If the pending intent has already been cancelled, send throws
                        // CanceledException; the catch below drops it.
                        pendingIntent.send()
                    } catch (exception: PendingIntent.CanceledException) {
                    }
                }
            }
        }

        // The query is asynchronous. A flexible update starts only when one is available and the
        // FLEXIBLE type is allowed for it.
        _appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                startUpdate(appUpdateInfo, AppUpdateType.FLEXIBLE)
            }
        }
    }

    /**
     * Only one popup exists at a time. The first call inflates it, applies force before showing it
     * centred on the root view, and attaches the dismiss listener. Later calls leave it alone
     * unless force is true, in which case forceShow is called on the existing popup.
     */
    fun showAccessCodePopup(eventId: Int, force: Boolean) {
        val popup = accessCodePopup
        if (popup == null) {
            val popupView = layoutInflater.inflate(R.layout.popup_access_code, null)
            val newPopup = AccessCodePopupFactory.create(this, this, eventId, popupView)
            newPopup.isTouchable = true
            // The popup gets an empty ColorDrawable as its background drawable.
            newPopup.setBackgroundDrawable(ColorDrawable())
            if (force) {
                newPopup.forceShow()
            }
            newPopup.showAtLocation(main_root_view, Gravity.CENTER, 0, 0)
            newPopup.setOnDismissListener(AccessCodeDismissListener(this))
            accessCodePopup = newPopup
        } else if (force) {
            popup.forceShow()
        }
    }

    /**
     * Called by the popup with the typed code. On success the code is saved for the event and
     * DismissAccessCodeEvent closes the popup and reselects the event. On failure
     * ShowAccessCodeEvent re-shows the popup with force set. The subscription lives in the view
     * model's general disposables.
     */
    override fun validateAccessCode(eventId: Int, accessCode: String) {
        val viewModel = mainViewModel
        val body = ValidateAccessCodeDomainBody(eventId, accessCode)
        val useCase = viewModel.validateAccessCodeUseCase
        // The use case's repository is cast to the remote data source to call validateAccessCode;
        // applySchedulers wraps the resulting call.
        val validation = useCase.applySchedulers((useCase.repository as RestDataSource).validateAccessCode(body))
        viewModel.disposables.add(
            validation.subscribe(
                {
                    viewModel.eventSettings.saveAccessCode(eventId, accessCode)
                    viewModel.viewEvents.postValue(DismissAccessCodeEvent(eventId))
                },
                { viewModel.viewEvents.postValue(ShowAccessCodeEvent(eventId)) }
            )
        )
    }

    /**
     * The mirror of hideBottomBar. The library bar is restored first, then the height constraint
     * animates from 0 back to bottom_bar_height with the same 200 ms transition.
     */
    fun showBottomBar() {
        navigationManager.bottomNavigationHolder._bottomNavigation.restoreBottomNavigation()

        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
        constraintSet.clone(main_container)
        constraintSet.constrainHeight(R.id.main_bottom_navigation, resources.getDimensionPixelSize(R.dimen.bottom_bar_height))
        val transition: Transition = androidx.transition.ChangeBounds()
        transition.setInterpolator(AccelerateInterpolator())
        transition.setDuration(200L)
        TransitionManager.beginDelayedTransition(main_container, transition)
        constraintSet.applyTo(main_container)
    }

    /**
     * Applies the event's theme and subscribes to the event's push messages, logging an
     * IllegalStateException rather than failing. The optional path then opens a component, the
     * dashboard or a user screen. A path is acted on only when an event is selected and the
     * event's components have been loaded. Every route ends with onEventNavigationHandled,
     * including the early return.
     */
    fun handleEventSelected(eventWithComponents: EventWithComponentsDomainModel, path: String?) {
        applyEventTheme(eventWithComponents, path)
        try {
            pusherViewModel.subscribePusherToEventMessages(eventWithComponents.event.id)
        } catch (error: IllegalStateException) {
            Timber.e(error)
        }
        if (path != null) {
            val manager = navigationManager
            val eventSettings = manager.eventSettings
            if (eventSettings.hasSelectedEvent() && manager.components.isNotEmpty()) {
                val sideMenu = manager.sideMenu
                // When e_2.m accepts the path, the value from e_2.d is used as the component id. A
                // custom agenda component opens through openAgendaComponent and any other
                // component through openComponent, after which the menu is refreshed.
                if (kotlin.jvm.internal.e_2.m(path)) {
                    val componentId = kotlin.jvm.internal.e_2.d(path)!!
                    if (SideNavigationManager.isCustomAgendaComponent(componentId, manager.components)) {
                        sideMenu.openAgendaComponent(path)
                    } else {
                        sideMenu.openComponent(path)
                    }
                    manager.refreshMenu()
                } else if (kotlin.jvm.internal.e_2.o(path)) {
                    manager.openEventDashboard()
                    manager.refreshMenu()
                } else {
                    // For a path such as "12/component/5" the second segment is "component";
                    // "exhibitor_component" is accepted the same way. If the id taken from the
                    // path matches none of the loaded components, the event dashboard opens
                    // instead.
                    val segments = path.split("/")
                    val secondSegment = if (1 < segments.size) segments[1] else null
                    if (secondSegment != null &&
                        (secondSegment == "component" || secondSegment == "exhibitor_component")
                    ) {
                        val componentId = kotlin.jvm.internal.e_2.d(path)!!
                        val component = manager.components.firstOrNull { it.id == componentId }
                        if (component != null) {
                            if (SideNavigationManager.isCustomAgendaComponent(componentId, manager.components)) {
                                sideMenu.openAgendaComponent(path)
                            } else {
                                sideMenu.openComponent(path)
                            }
                        } else {
                            manager.openEventDashboard()
                        }
                    } else {
                        // Unless e_2.r accepts the path, only a path whose first segment is "user"
                        // goes on to the user lookup. Example: "12/agenda" has first segment "12",
                        // so the dashboard opens and the method returns after marking navigation
                        // handled.
                        if (!kotlin.jvm.internal.e_2.r(path)) {
                            val pathSegments = path.split("/")
                            val firstSegment = if (pathSegments.size > 0) pathSegments[0] else null
                            if (firstSegment == null || firstSegment != "user") {
                                manager.openEventDashboard()
                                mainViewModel.onEventNavigationHandled()
                                return
                            }
                        }
                        // The dashboard opens first so that the user screen is pushed on top of
                        // it. An absolute URL takes the event from the saved selection and hash
                        // and uuid from k_2. A relative path takes all three values from e_2. If
                        // any value is null, no user screen is opened.
                        manager.openEventDashboard()
                        val decodedPath = UrlUtils.decode(path)
                        val body: GetEventUserDomainBody? = if (UrlUtils.isAbsoluteUrl(path)) {
                            val eventId = eventSettings.selectedEventId()
                            if (eventId != null) {
                                val userHash = kotlin.jvm.internal.k_2.g(decodedPath)
                                val userUuid = kotlin.jvm.internal.k_2.f(decodedPath)
                                if (userHash != null && userUuid != null) {
                                    GetEventUserDomainBody(eventId, userHash, userUuid)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            val eventId = kotlin.jvm.internal.e_2.f(decodedPath)
                            val userHash = kotlin.jvm.internal.e_2.j(decodedPath)
                            val userUuid = kotlin.jvm.internal.e_2.i(decodedPath)
                            if (eventId != null && userHash != null && userUuid != null) {
                                GetEventUserDomainBody(eventId, userHash, userUuid)
                            } else {
                                null
                            }
                        }
                        if (body != null) {
                            val directions = MainNavGraphDirections.actionToUser(body)
                            val navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
                            manager._navController.navigate(directions, navOptions)
                        }
                    }
                }
            }
        } else {
            navigationManager.openEventDashboard()
        }
        mainViewModel.onEventNavigationHandled()
    }

    /**
     * A null event changes nothing. Otherwise the side menu is unlocked and set up for the event,
     * and when the event has colours the bottom bar, side menu header, buttons and toolbar are
     * recoloured. Color.parseColor throws IllegalArgumentException for any string it cannot parse.
     * The guest menu check runs after setupEvent.
     */
    fun applyEventTheme(eventWithComponents: EventWithComponentsDomainModel?, path: String?) {
        if (eventWithComponents != null) {
            // Enable navigation menu after selecting an event
            navigationManager.sideMenu._slidingNavigation.setMenuLocked(false)
            navigationManager.setupEvent(eventWithComponents, path)

            val eventColors = eventWithComponents.event.eventColors
            if (eventColors != null) {
                val manager = navigationManager
                val bottomNavigationHolder = manager.bottomNavigationHolder
                val mainColor = eventColors.mainColor
                val accentColor = Color.parseColor(mainColor)
                bottomNavigationHolder._bottomNavigation.setAccentColor(accentColor)

                val sideMenu = manager.sideMenu
                val signInButton = sideMenu._activity.side_menu_sign_in_button
                val headerBackground = sideMenu._activity.side_menu_header_background
                val eventTitle = sideMenu._activity.side_menu_event_title
                val eventLogo = sideMenu._activity.side_menu_event_logo
                val ticketsButton = sideMenu._activity.side_menu_event_tickets_button
                val availabilityButton = sideMenu._activity.side_menu_availability_button
                val editProfileButton = sideMenu._activity.side_menu_edit_profile_button
                val qrCodeButton = sideMenu._activity.side_menu_qr_code_button
                val headerColor = Color.parseColor(mainColor)
                val titleColor = Color.parseColor(eventColors.textColor)
                val iconColor = Color.parseColor(eventColors.accentColor)
                // The logo's background tint is always white; the button icons all take the
                // event's accent colour.
                eventLogo.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
                ticketsButton.imageTintList = ColorStateList.valueOf(iconColor)
                availabilityButton.imageTintList = ColorStateList.valueOf(iconColor)
                // With the inverted colour as multiplier and the colour itself as additive term,
                // each channel becomes src*(255-c)/255 + c. A white pixel gives 255*(255-c)/255 +
                // c = 255 and stays white, while a black pixel gives c. For icon colour #FF3366 a
                // black background turns #FF3366 and white stays white.
                val inverseIconColor = iconColor.inv()
                availabilityButton.background.colorFilter = LightingColorFilter(inverseIconColor, iconColor)
                editProfileButton.imageTintList = ColorStateList.valueOf(iconColor)
                editProfileButton.background.colorFilter = LightingColorFilter(inverseIconColor, iconColor)
                qrCodeButton.imageTintList = ColorStateList.valueOf(iconColor)
                // SRC_IN paints the QR button's background entirely in the accent colour while
                // keeping the drawable's own alpha shape.
                qrCodeButton.background.colorFilter = PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
                headerBackground.setBackgroundColor(headerColor)
                eventTitle.setTextColor(titleColor)
                // The sign-in button uses the header colour for stroke, ripple and text, so it
                // matches the header background set just above.
                signInButton.strokeColor = ColorStateList.valueOf(headerColor)
                signInButton.rippleColor = ColorStateList.valueOf(headerColor)
                signInButton.setTextColor(ColorStateList.valueOf(headerColor))

                main_toolbar.setEventColors(eventColors)
            }
            if (!mainViewModel.isAuthorized()) {
                navigationManager.showGuestMenu()
            }
        }
    }

    /**
     * Dispatches results from the sign-in, admin sign-in, event search, onboarding and scanner
     * screens. The scanner cases read their string from the "RQ_result" extra, and the search case
     * reads the event from "SEARCH_RESULT_EVENT".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Fragment-started requests carry extra bits above the low 16, so masking lets them match
        // the same cases. Example: 0x10063 and 0xFFFF gives 0x63, which is 99.
        when (requestCode and 0xFFFF) {
            // Authorization
            99 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Invoke, then reset: the listener fires at most once per request, and after a
                    // successful sign-in the pending event navigation is marked handled as well.
                    onAuthorizedListener.invoke(true)
                    onAuthorizedListener = {}
                    mainViewModel.onEventNavigationHandled()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    onAuthorizedListener.invoke(false)
                    onAuthorizedListener = {}
                }
            }

            // Admin authorization
            189 -> {
                if (resultCode == Activity.RESULT_OK) {
                    onAdminAuthorizedListener.invoke()
                    onAdminAuthorizedListener = {}
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    onAdminAuthorizedListener = {}
                }
            }

            // Event search
            419 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The selected event is cast from the serializable extra and selected with no
                    // path and no extras.
                    val event = data!!.getSerializableExtra("SEARCH_RESULT_EVENT") as EventDomainModel
                    mainViewModel.selectEvent(event, null, null)
                }
            }

            // Scanned user code
            24427 -> {
                // The result starts as InvalidUserQrEvent and is replaced only by a complete
                // match. An absolute URL needs a selected event, otherwise NoEventSelectedEvent. A
                // relative path must give event id, hash and uuid. An absolute URL with a selected
                // event but a missing hash or uuid stays invalid.
                if (resultCode == Activity.RESULT_OK) {
                    val result = data!!.getStringExtra("RQ_result")!!
                    val viewModel = mainViewModel
                    val userQrResult = viewModel.userQrResult
                    val decoded = UrlUtils.decode(result)
                    val absolute = UrlUtils.isAbsoluteUrl(decoded)
                    var event: MainViewEvent = InvalidUserQrEvent
                    if (absolute) {
                        val eventId = viewModel.eventSettings.selectedEventId()
                        if (eventId != null) {
                            val userHash = kotlin.jvm.internal.k_2.g(decoded)
                            val userUuid = kotlin.jvm.internal.k_2.f(decoded)
                            if (userHash != null && userUuid != null) {
                                event = ShowUserEvent(GetEventUserDomainBody(eventId, userHash, userUuid))
                            }
                        } else {
                            event = NoEventSelectedEvent
                        }
                    } else {
                        val eventId = kotlin.jvm.internal.e_2.f(decoded)
                        val userHash = kotlin.jvm.internal.e_2.j(decoded)
                        val userUuid = kotlin.jvm.internal.e_2.i(decoded)
                        if (eventId != null && userHash != null && userUuid != null) {
                            event = ShowUserEvent(GetEventUserDomainBody(eventId, userHash, userUuid))
                        }
                    }
                    // Setting value directly, not posting it, delivers the event synchronously to
                    // the userQrResult observer, which passes it to handleViewEvent.
                    userQrResult.value = event
                }
            }

            // Onboarding
            40204 -> {
                // Runs for any result code. After the onboarding-completed callable finishes, the
                // current event is refreshed.
                val viewModel = mainViewModel
                val onboardingUseCase = viewModel.onboardingCompletedUseCase
                val completion = onboardingUseCase.applySchedulers(
                    Single.fromCallable(OnboardingCallable(onboardingUseCase, 3))
                )
                viewModel.disposables.add(completion.subscribe { _ -> viewModel.refreshCurrentEvent() })
            }

            // Scanned treasure-hunt code: the treasure hunt's screen checks it
            24421 -> supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<com.quaderel.app.ui.event.treasurehunt.TreasureHuntFragment>()
                ?.forEach { it.onActivityResult(requestCode and 0xFFFF, resultCode, data) }

            // Scanned friend code
            24422 -> {
                // Only an absolute URL that k_2.k accepts sends a friend request, using the hash
                // that k_2.g returns.
                if (resultCode == Activity.RESULT_OK) {
                    val result = data!!.getStringExtra("RQ_result")!!
                    val decoded = UrlUtils.decode(result)
                    if (UrlUtils.isAbsoluteUrl(decoded) && kotlin.jvm.internal.k_2.k(decoded)) {
                        val userHash = kotlin.jvm.internal.k_2.g(decoded)
                        mainViewModel.sendFriendRequest(userHash!!)
                    }
                }
            }

            // Scanned event code
            24423 -> {
                if (resultCode == Activity.RESULT_OK) {
                    var result: String? = data!!.getStringExtra("RQ_result")!!
                    val decoded = UrlUtils.decode(result!!)
                    if (!(result.contains('?') && result.contains("access_code"))) {
                        result = null
                    }
                    if (result != null) {
                        val eventId = kotlin.jvm.internal.e_2.f(decoded)
                        if (eventId != null) {
                            val accessCode = UrlUtils.queryParameters(result)["access_code"]
                            if (accessCode != null) {
                                mainViewModel.eventSettings.saveAccessCode(eventId, accessCode)
                            }
                        }
                    }
                    val segments = decoded.split("/")
                    val firstSegment = if (segments.size > 0) segments[0] else null
                    val eventId = firstSegment?.toIntOrNull()
                    if (eventId != null) {
                        mainViewModel.eventSelectedById(eventId)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so that injected fields exist when fragments
        // restored by super.onCreate ask for them.
        AndroidInjection.inject(this)
        // From API 31 the splash screen is installed through the compat library; older versions
        // switch to AppTheme directly. Both happen before super.onCreate and setContentView.
        if (Build.VERSION.SDK_INT >= 31) {
            installSplashScreen()
        } else {
            setTheme(R.style.AppTheme)
        }

        super.onCreate(savedInstanceState)
        shouldSkipNextResume = true
        setContentView(R.layout.activity_main)

        // The layout draws behind the system bars; MainInsetsListener, attached further down,
        // receives the window insets.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // This is the first read of mainViewModel, after setContentView, so its view-bound
        // observers are attached here. The database check is event-scoped and its result is
        // ignored.
        val databaseViewModel = mainViewModel
        databaseViewModel.eventDisposables.add(
            databaseViewModel.validateDatabaseUseCase.execute().subscribe({ }, { })
        )

        // The navigation manager gets this activity, the shared controller and the bottom bar view
        // before any tab or menu callback can fire.
        val manager = navigationManager
        val bottomNavigation = main_bottom_navigation
        manager._activity = this
        manager._navController = _navController
        val bottomNavigationHolder = manager.bottomNavigationHolder
        bottomNavigationHolder._bottomNavigation = bottomNavigation
        bottomNavigation.setOnTabSelectedListener(manager.tabSelectedListener)
        // Translation behaviour is disabled so that hideBottomBar and showBottomBar are the only
        // code that changes the bar's size.
        bottomNavigation.setBehaviorTranslationEnabled(false)
        val context = bottomNavigationHolder.context
        // Five tabs in a fixed order: dashboard, friends, inbox, notifications, profile. Titles
        // are always hidden, so only the icons are shown.
        val items = listOf(
            AHBottomNavigationItem(context.getString(R.string.dashboard), R.drawable.icon_bottom_dashboard),
            AHBottomNavigationItem(context.getString(R.string.friends), R.drawable.icon_bottom_friends),
            AHBottomNavigationItem(context.getString(R.string.inbox), R.drawable.icon_bottom_inbox),
            AHBottomNavigationItem(context.getString(R.string.notifications), R.drawable.icon_bottom_notifications),
            AHBottomNavigationItem(context.getString(R.string.profile), R.drawable.icon_bottom_profile)
        )
        bottomNavigation.addItems(items)
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_HIDE)
        bottomNavigation.setAccentColor(ContextCompat.getColor(context, R.color.APP_MAIN_COLOR))
        bottomNavigation.setInactiveColor(ContextCompat.getColor(context, R.color.bottom_nav_inactive_color))

        val sideMenu = manager.sideMenu
        sideMenu._activity = this
        sideMenu._listener = manager.componentClickListener
        // A layoutDirection of 0 is left-to-right, so the menu slides in from the left; in
        // right-to-left layouts it comes from the right.
        val gravity = if (resources.configuration.layoutDirection == 0) {
            SlideGravity.LEFT
        } else {
            SlideGravity.RIGHT
        }
        val menuActivity = sideMenu._activity
        // The sliding menu is assembled by hand from the library's builder fields and classes. The
        // builder's list e receives a Y translation, a scale of 0.75 and an elevation
        // transformation, in that order.
        val builder = com.mobeedev.library.SlidingMenuBuilder(menuActivity)
        builder.h = false
        builder.i = true
        val transformations = builder.e
        transformations.add(com.mobeedev.library.transform.YTranslationTransformation(100f))
        builder.f = builder.a(250)
        builder.g = gravity
        transformations.add(com.mobeedev.library.transform.ScaleTransformation(0.75f))
        transformations.add(com.mobeedev.library.transform.ElevationTransformation(builder.a(16).toFloat()))
        builder.j = false
        builder.k = savedInstanceState
        builder.b = R.layout.layout_side_menu
        // When the builder has no content frame yet, the activity's android.R.id.content frame is
        // used.
        if (builder.a == null) {
            builder.a = menuActivity.findViewById<View>(android.R.id.content) as ViewGroup
        }
        val contentView = builder.a!!
        // The frame must hold exactly one child, the layout set by setContentView, so this block
        // must run after setContentView or it throws.
        if (contentView.childCount != 1) {
            throw IllegalStateException(menuActivity.getString(R.string.sliding_menu_ex_bad_content_view))
        }
        val oldRoot = contentView.getChildAt(0)
        contentView.removeAllViews()
        val slidingRoot = com.mobeedev.library.SlidingMenuLayout(menuActivity)
        slidingRoot.id = R.id.sliding_menu_root_layout
        // The list above already holds three transformations, so the fallback branch with scale
        // 0.65 is not taken here.
        val rootTransformation = if (transformations.isEmpty()) {
            com.mobeedev.library.transform.CompositeTransformation(arrayListOf(com.mobeedev.library.transform.ScaleTransformation(0.65f), com.mobeedev.library.transform.ElevationTransformation(builder.a(8).toFloat())))
        } else {
            com.mobeedev.library.transform.CompositeTransformation(transformations)
        }
        slidingRoot.setRootTransformation(rootTransformation)
        slidingRoot.setMaxDragDistance(builder.f)
        slidingRoot.setGravity(builder.g)
        slidingRoot.setRootView(oldRoot)
        slidingRoot.setContentClickableWhenMenuOpened(builder.j)
        val dragListeners = slidingRoot.H
        for (listener in builder.c) {
            dragListeners.add(listener)
        }
        val dragStateListeners = slidingRoot.I
        for (listener in builder.d) {
            dragStateListeners.add(listener)
        }
        if (builder.b == 0) {
            throw IllegalStateException(menuActivity.getString(R.string.sliding_menu_ex_no_menu_view))
        }
        // The menu view is inflated from layout_side_menu into the sliding root, but not attached
        // yet.
        val menuView = LayoutInflater.from(menuActivity).inflate(builder.b, slidingRoot, false)
        val drawerLayout = com.mobeedev.library.util.ActionBarToggleAdapter(slidingRoot, menuActivity)
        // ActionBarDrawerToggle is given the adapter in place of a DrawerLayout. The listener that
        // wraps it is added to both listener lists so it sees drags and drag state changes.
        val drawerToggle = androidx.appcompat.app.ActionBarDrawerToggle(menuActivity, drawerLayout, builder.l, R.string.srn_drawer_open, R.string.srn_drawer_close)
        drawerToggle.syncState()
        val drawerListener = com.mobeedev.library.util.DrawerListenerAdapter(drawerToggle, menuView)
        dragListeners.add(drawerListener)
        dragStateListeners.add(drawerListener)
        val hiddenMenuClickConsumer = com.mobeedev.library.util.HiddenMenuClickConsumer(slidingRoot, menuActivity)
        // Children are added in drawing order: menu at the back, then the click consumer, then the
        // original content on top. The whole sliding root then replaces the original content
        // inside the content frame.
        slidingRoot.addView(menuView)
        slidingRoot.addView(hiddenMenuClickConsumer)
        slidingRoot.addView(oldRoot)
        contentView.addView(slidingRoot)
        // h was set to false above, so this opening call does not run here.
        if (builder.k == null && builder.h) {
            slidingRoot.b(1.0f, false)
        }
        // Because j was set to false above, the touch listener with the gesture detector is always
        // installed.
        val gestureDetector = GestureDetector(slidingRoot.context, MenuGestureListener(slidingRoot, 2))
        if (!builder.j) {
            slidingRoot.setOnTouchListener(MenuTouchListener(slidingRoot, gestureDetector))
        }
        // i was set to true above, so the menu starts locked. It is locked again below and stays
        // locked until applyEventTheme unlocks it.
        slidingRoot.setMenuLocked(builder.i)
        sideMenu._slidingNavigation = slidingRoot

        val sideMenuRecycler = sideMenu._activity.side_menu_recycler_view
        sideMenuRecycler.adapter = sideMenu.adapter
        sideMenuRecycler.layoutManager = LinearLayoutManager(sideMenu._activity)
        sideMenu._activity.side_menu_back_to_dashboard_button
            .setOnClickListener(SideMenuBackClickListener(sideMenu, 0))
        // clipToOutline trims the event logo to its background outline.
        sideMenu._activity.side_menu_event_logo.clipToOutline = true
        sideMenu._slidingNavigation.setMenuLocked(true)
        // Destination changes now reach the navigation manager through its listener.
        manager._navController.addOnDestinationChangedListener(manager.destinationChangedListener)

        // Side menu destination changes reconfigure the toolbar directly through this callback.
        navigationManager.sideMenu.onDestinationConfigChanged =
            { config: MeetingAppBarConfig -> main_toolbar.setupWithConfig(config) }

        LoadingScreenBinder(this, loadingScreen, mainViewModel.loadingState)

        main_root_view.setOnApplyWindowInsetsListener(MainInsetsListener(this))

        setExitSharedElementCallback(MainSharedElementCallback(this))

        // The push connection opens once per activity creation.
        pusherViewModel.pusherWrapper.pusher.connect()

        // Registers onMoveToForeground on the process lifecycle; onDestroy removes it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, MainBackPressedCallback(this))

        val onboardingViewModel = mainViewModel
        val launchOnboardingUseCase = onboardingViewModel.launchOnboardingUseCase
        val onboarding = launchOnboardingUseCase.applySchedulers(
            Single.fromCallable(OnboardingCallable(launchOnboardingUseCase, 4))
        )
        // Depending on the callable's result, the posted event either starts OnboardingActivity,
        // whose result then comes back under request code 40204, or goes straight to intent
        // navigation.
        onboardingViewModel.disposables.add(onboarding.subscribe { launch -> onboardingViewModel.viewEvents.postValue(if (launch) OnboardingEvent else IntentNavigationEvent) })

        val firebaseViewModel = mainViewModel
        // The token use case is executed once per creation, and both its success and its error are
        // ignored.
        firebaseViewModel.disposables.add(
            firebaseViewModel.firebaseTokenUseCase.execute()
                .doOnSuccess { }
                .subscribe({ }, { })
        )

        // Restore the toolbar and navigation state
        if (savedInstanceState != null) {
            // A saved toolbar config wins. Without one, the config for the current destination is
            // applied if MeetingAppBarConfig.forDestination gives one. The navigation back stack
            // is restored from "nav_state" either way.
            val config = savedInstanceState.getSerializable("toolbar_config") as? MeetingAppBarConfig
            if (config != null) {
                main_toolbar.setupWithConfig(config)
            } else {
                val currentDestination = mainNavController().currentDestination
                if (currentDestination != null) {
                    val destinationConfig = MeetingAppBarConfig.forDestination(currentDestination)
                    if (destinationConfig != null) {
                        main_toolbar.setupWithConfig(destinationConfig)
                    }
                }
            }
            mainNavController().restoreState(savedInstanceState.getBundle("nav_state"))
        }
    }

    /**
     * Runs on the process-wide ON_START. The banner for the saved event is loaded and the current
     * event refreshed. For an authorized user, notifications, inbox threads and friend invitations
     * are reloaded, each with its result and errors discarded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        val viewModel = mainViewModel
        // Show the event banner when the app returns to the foreground
        val eventId = viewModel.eventSettings.selectedEventId()
        if (eventId != null) {
            val bannerUseCase = viewModel.bannerUseCase
            val banner = bannerUseCase.applySchedulers((bannerUseCase.repository as BannerStorage).getBannerComponentForEvent(eventId))
            viewModel.eventDisposables.add(
                banner
                    .doOnSuccess { }
                    .subscribe({ }, { })
            )
        }
        viewModel.refreshCurrentEvent()

        val userSettings = viewModel.userSettings
        val disposables = viewModel.disposables
        if (userSettings.isUserAuthorized()) {
            val notificationsUseCase = viewModel.refreshNotificationsUseCase
            val notifications = notificationsUseCase.applySchedulers(
                (notificationsUseCase.repository as NotificationsStorage).updateNotifications()
            )
            disposables.add(notifications.subscribe({ }, { }))
        }
        if (userSettings.isUserAuthorized()) {
            val inbox = viewModel.inboxMessagesUseCase.execute(InboxThreadsParams(null, false))
            disposables.add(inbox.subscribe({ }, { }))
        }
        if (userSettings.isUserAuthorized()) {
            val friendsUseCase = viewModel.refreshFriendInvitationsUseCase
            val friendInvitations = friendsUseCase.applySchedulers(
                (friendsUseCase.repository as FriendsStorage).loadFriendInvitations()
            )
            disposables.add(friendInvitations.subscribe({ }, { }))
        }
    }

    /**
     * setIntent is needed because handleIntentNavigation reads the activity's intent; without it
     * the old intent would be handled again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntentNavigation()
    }

    override fun onResume() {
        super.onResume()
        // Authorization is re-applied on every resume; the count subscriptions are still made only
        // once, thanks to the size check.
        onAuthorizationChanged(mainViewModel.isAuthorized())
        main_bottom_navigation.refresh()
        // Example: if shouldRefreshOnResume is already true when the activity is created, the
        // first resume only clears the skip flag. The refresh flag stays set, and the next resume
        // calls refreshEvents and clears it.
        if (shouldSkipNextResume) {
            shouldSkipNextResume = false
        } else if (shouldRefreshOnResume) {
            shouldRefreshOnResume = false
            mainViewModel.refreshEvents()
        }
        // An update downloaded in the background is offered for install through the snackbar on
        // every resume until it is installed.
        _appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both values are written before super so they are in the bundle that onCreate later reads
        // back as "toolbar_config" and "nav_state".
        outState.putSerializable("toolbar_config", main_toolbar._lastConfig)
        outState.putBundle("nav_state", mainNavController().saveState())
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // The receiver is local to the process. It listens for the inbox subtype's action and for
        // "firebase_token_refreshed", and only while the activity is started.
        _broadcastReceiver = MainBroadcastReceiver(this)
        val filter = IntentFilter(NotificationSubtype.INBOX.value)
        filter.addAction("firebase_token_refreshed")
        LocalBroadcastManager.getInstance(this).registerReceiver(_broadcastReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(_broadcastReceiver)
    }

    /**
     * Clearing the count subscriptions here lets the next instance of the activity subscribe
     * again, because its size check sees zero.
     */
    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        authorizedDisposables.clear()
        super.onDestroy()
    }

    /**
     * The companion object is also the MainActivityCallbacks passed into event navigation.
     * shouldRefreshOnResume lives in it, so one value is shared by all instances. Setting it asks
     * the next resume that is not skipped to refresh events.
     */
    companion object Callbacks : MainActivityCallbacks {
        var shouldRefreshOnResume = false
    }
}
