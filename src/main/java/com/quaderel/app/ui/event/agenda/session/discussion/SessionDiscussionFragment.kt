/*
 * Shows one agenda session's discussion posts in a paged list and lets the user post questions,
 * open profiles, sort posts and manage posts through a popup. Setup is split across the lifecycle:
 * onAttach injects and builds the screen timer, onViewCreated styles the button, wires the list
 * and refresh, and forces creation of the lazy view models so their observers register, and
 * onFragmentShown configures the discussion view model from the navigation arguments. Each show
 * re-observes connection status and sets up the app bar sort button, and each hide undoes the
 * observer and clears subscriptions. Pusher messages, restored connectivity and swipe-to-refresh
 * all call update on the discussion view model, whose viewState then drives snackbars, the options
 * popup and sort navigation.
 */
package com.quaderel.app.ui.event.agenda.session.discussion

import app.analytics2.ScreenOnTimer
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.base.BaseVisibilityFragment
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.requireLogin
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.model.sort.SortItem
import com.quaderel.app.ui.event.agenda.session.discussion.popup.SessionDiscussionOptionsPopup
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.pusher.QuestionActivityReceived
import com.quaderel.app.ui.pusher.QuestionReceived
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import agenda2.AgendaSessionDomainModel
import agenda.SessionDiscussionPostDomainModel as SessionDiscussionDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.android.synthetic.main.activity_main.main_root_view
import kotlinx.android.synthetic.main.fragment_session_discussion.*
import listeners.OnUserClickListener
import com.quaderel.app.extension.observe
import app.loading.ProgressOverlay2
import navgraph.MainNavGraphDirections as NavGraphDirections
import providers.ProvidersModule
import sessiondescription.SessionFragmentArgs
import sessionnav.SessionQuestionDirections
import sort.SortViewModel
import sorttype.SessionDiscussionSortType
import analytics.AnalyticsTracker as ViewTrackingUtil
import com.quaderel.app.extension.visible
import com.quaderel.app.ui.event.agenda.session.discussion.DiscussionViewModel as SessionDiscussionViewModel

/**
 * Passes itself to the adapter as the user click listener, and to the options popup as its
 * callbacks.
 */
class SessionDiscussionFragment :
    BaseVisibilityFragment(),
    SessionDiscussionCallbacks,
    OnUserClickListener {

    /**
     * Set in onViewCreated and read later when navigating to sort, so reading it before the view
     * exists throws.
     */
    lateinit var _eventColors: EventColorsDomainModel

    /**
     * Must be set before any lazy view model below is first read, and the first read happens in
     * onViewCreated.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built in onAttach; started on each show and stopped on each hide.
     */
    lateinit var _screenOnTimeTimer: ScreenOnTimer

    lateinit var _recyclerAdapter: SessionDiscussionAdapter

    val navArgs: SessionFragmentArgs by navArgs()

    /**
     * Makes the view-tracking event fire at most once per fragment instance, although
     * onFragmentShown can run many times.
     */
    private val viewTracked = AtomicBoolean(false)

    override fun onAttach(context: Context) {
        // The timer reads navArgs, which throws if the fragment was given no arguments bundle.
        FragmentInjector.inject(this)
        _screenOnTimeTimer =
            ScreenOnTimer(
                ViewTag.AgendaSessionDiscussionView,
                navArgs.companyEventId,
                navArgs.sessionId.toString()
            )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_session_discussion, container, false)

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; activity!!
     * throws if this is read while detached.
     */
    private val _mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * The observer is attached inside apply, so pusher messages are handled only after this
     * property is first touched in onViewCreated.
     */
    private val _pusherViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(PusherViewModel::class.java).apply {
            observe(pusherMessage, ::updateComponent)
        }
    }

    private val _sortViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(SortViewModel::class.java).apply {
            observe(sortItems, ::onSortChanged)
        }
    }

    /**
     * Fragment-scoped; the first access registers all four observers at once.
     */
    private val _sessionDiscussionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SessionDiscussionViewModel::class.java).apply {
            observe(viewState, ::updateFragmentState)
            observe(viewNetworkState, ::updateNetworkState)
            observe(discussionPosts, ::onPostsUpdate)
            observe(session, ::onSessionUpdate)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is the first access to the discussion view model, so its observers are registered
        // here, before any list or button is wired.
        ProvidersModule(
            this,
            ProgressOverlay2(this),
            _sessionDiscussionViewModel.loadingState
        )

        // Throws if the main view model has no event colors yet.
        val eventColors = _mainViewModel.getEventColors()!!
        _eventColors = eventColors

        // parseColor throws on an unparseable string; the primary color fills the button and the
        // text color tints its icon.
        val screenBackgroundColor = Color.parseColor(eventColors.primaryColor)
        val layoutBackgroundColor = Color.parseColor(_eventColors.textColor)

        session_discussion_post_question_fab.backgroundTintList = ColorStateList.valueOf(screenBackgroundColor)
        session_discussion_post_question_fab.supportImageTintList = ColorStateList.valueOf(layoutBackgroundColor)

        _recyclerAdapter = SessionDiscussionAdapter(this)

        session_discussion_recycler_view.apply {
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // Every item gets the 8dp spacer drawable as its divider.
            decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.item_space_divider_8dp)!!)
            addItemDecoration(decoration)
            adapter = _recyclerAdapter
        }

        session_discussion_swipe_container.setOnRefreshListener {
            // Swipe refresh passes true, while pusher and connection refreshes pass false.
            _sessionDiscussionViewModel.update(true)
        }

        session_discussion_post_question_fab.setOnClickListener {
            onPostQuestionButtonClick()
        }

        // Creates the lazily observed view models
        _pusherViewModel
        _sortViewModel
    }

    override fun onFragmentShown() {
        if (!viewTracked.getAndSet(true)) {
            ViewTrackingUtil.trackViewWithTag(
                ViewTag.AgendaSessionDiscussionView,
                navArgs.companyEventId,
                navArgs.sessionId.toString()
            )
        }

        // Paired with stop in onFragmentHidden, so time is measured only while the fragment is
        // shown.
        _screenOnTimeTimer.start(null)

        // If posts were already loaded, as when the fragment is shown again, they are resubmitted
        // to the adapter. Otherwise the view model gets its ids from the navigation arguments and
        // its sort type.
        _sessionDiscussionViewModel.discussionPosts.value?.let {
            _recyclerAdapter.submitList(it)
        } ?: _sessionDiscussionViewModel.run {
            accountId = navArgs.accountId
            companyEventId = navArgs.companyEventId
            sessionId = navArgs.sessionId
            // The selected sort item's id chooses the type: id 1 gives Alternative, id 0 gives
            // Default, and for example id 2 throws. If no item is selected, sortType is left
            // unchanged.
            sort.firstOrNull { it.isSelected }?.let {
                sortType.l(
                    when (it.id) {
                        1 -> SessionDiscussionSortType.Alternative
                        0 -> SessionDiscussionSortType.Default
                        else -> throw IllegalStateException("Unhandled id of Session Discussion sort type.")
                    }
                )
            }
        }

        // The session is fetched only when the view model holds none yet.
        _sessionDiscussionViewModel.session.value?.let {
            updateSession(it)
        } ?: _sessionDiscussionViewModel.getSession(
            navArgs.accountId,
            navArgs.companyEventId,
            navArgs.sessionId
        )

        // This is re-observed on every show and removed on every hide, so the observers don't pile
        // up.
        observe(_mainViewModel.connectionStatus, ::onConnectionStatusChanged)

        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.let { appbar ->
            appbar.tabLayout?.visible()
            appbar.findViewById<ImageView>(R.id.appbar_sort_button).visible()
            // The click is routed through viewState, so updateFragmentState performs the sort
            // navigation.
            appbar.setOnSortClickListener {
                _sessionDiscussionViewModel.run {
                    viewState.i(SessionDiscussionUIModel.ShowSort(sort))
                }
            }
        }
    }

    override fun onFragmentHidden() {
        _screenOnTimeTimer.stop()

        // This stops connection-driven refreshes while hidden.
        _mainViewModel.connectionStatus.removeObservers(this)
        // The view model outlives the hide, but its compositeDisposable is cleared.
        _sessionDiscussionViewModel.compositeDisposable.clear()
    }

    /**
     * Casting to MainActivity throws ClassCastException under any other host. The navigation runs
     * only when the login callback reports a logged-in user.
     */
    private fun onPostQuestionButtonClick() {
        (activity as MainActivity).requireLogin(ViewTag.AgendaSessionDiscussionView) { isUserLoggedIn ->
            if (isUserLoggedIn) {
                navigate(
                    SessionQuestionDirections(
                        navArgs.accountId,
                        navArgs.companyEventId,
                        navArgs.sessionId
                    )
                )
            }
        }
    }

    /**
     * Both message kinds must match the event id. QuestionReceived is matched on sessionId, and
     * QuestionActivityReceived on contentId against the session id. Other messages are ignored.
     */
    private fun updateComponent(message: PusherMessageModel) {
        when (message) {
            is QuestionReceived -> {
                if (message.eventId == navArgs.companyEventId) {
                    if (message.sessionId == navArgs.sessionId) {
                        _sessionDiscussionViewModel.update(false)
                    }
                }
            }

            is QuestionActivityReceived -> {
                if (message.eventId == navArgs.companyEventId) {
                    if (message.contentId == navArgs.sessionId) {
                        _sessionDiscussionViewModel.update(false)
                    }
                }
            }
            else -> Unit
        }
    }

    private fun updateFragmentState(state: SessionDiscussionUIModel) {
        when (state) {
            is SessionDiscussionUIModel.SuccessModel -> {
                // Success and error both end the refresh spinner, but only success shows a
                // snackbar.
                session_discussion_swipe_container.isRefreshing = false

                showSnackbar(
                    resources.getString(R.string.connection_refreshed_successfully),
                    R.color.snackbar_green_background_color
                )
            }

            is SessionDiscussionUIModel.ErrorModel -> {
                session_discussion_swipe_container.isRefreshing = false
            }

            is SessionDiscussionUIModel.SessionDiscussionOptionsManageModel -> {
                // Inflated against main_root_view without attaching, so its layout params resolve
                // from that parent.
                val popupView = layoutInflater.inflate(
                    R.layout.popup_session_discussion_options,
                    main_root_view, false
                )

                SessionDiscussionOptionsPopup(
                    requireActivity(),
                    state.postId,
                    state.userDomainModel,
                    state.isOwnPost,
                    popupView
                ).apply {
                    // The popup is touchable, gets a background drawable and acts as its own touch
                    // interceptor. Its actions call back into this fragment, and it is centered
                    // over the fragment's view.
                    isTouchable = true
                    setBackgroundDrawable(ColorDrawable())
                    setTouchInterceptor(this)
                    callbacks = this@SessionDiscussionFragment
                    showAtLocation(this@SessionDiscussionFragment.view, Gravity.CENTER, 0, 0)
                }
            }

            is SessionDiscussionUIModel.SessionQuestionDeleteSuccess -> {
                showSnackbar(
                    resources.getString(R.string.session_question_delete_success),
                    R.color.snackbar_green_background_color
                )
            }

            is SessionDiscussionUIModel.SessionQuestionDeleteFail -> {
                showSnackbar(
                    resources.getString(R.string.session_question_delete_error),
                    R.color.snackbar_red_background_color
                )
            }

            is SessionDiscussionUIModel.ShowSort -> {
                // The chosen sort comes back through the shared SortViewModel's sortItems, which
                // onSortChanged handles.
                navigate(
                    NavGraphDirections.actionToSort(
                        state.sort.toTypedArray(),
                        _eventColors,
                        navArgs.companyEventId,
                        navArgs.sessionId.toString()
                    )
                )
            }
        }
    }

    private fun updateNetworkState(state: NetworkUIModel) {
        handleNetworkState(state)
    }

    private fun onPostsUpdate(list: PagedList<SessionDiscussionDomainModel>) {
        _recyclerAdapter.submitList(list)
    }

    private fun onSessionUpdate(session: AgendaSessionDomainModel) {
        updateSession(session)
    }

    /**
     * A null session changes nothing, and a non-null one shows the app bar tab layout.
     */
    fun updateSession(session: AgendaSessionDomainModel?) {
        if (session != null) {
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.tabLayout?.visible()
        }
    }

    /**
     * Forwards the list position and the new liked status, with the ids from the navigation
     * arguments, to the view model.
     */
    fun updatePostIsLiked(position: Int, status: Boolean) {
        _sessionDiscussionViewModel.updatePostIsLikedStatus(
            status,
            navArgs.accountId,
            navArgs.companyEventId,
            navArgs.sessionId,
            position
        )
    }

    override fun openUserProfile(userId: String) {
        // When the user is logged out, the click does nothing and shows no prompt.
        if (_mainViewModel.isUserLoggedIn()) {
            navigate(NavGraphDirections.actionToUserProfile(userId))
        }
    }

    /**
     * A null list is ignored. A non-null list is stored as the view model's sort even if nothing
     * in it is selected, and return@let then skips setting sortType. The id mapping matches
     * onFragmentShown, and an id other than 0 or 1 throws.
     */
    private fun onSortChanged(sortItemList: List<SortItem>?) {
        sortItemList?.let {
            val viewModel = _sessionDiscussionViewModel
            viewModel.sort = it
            val foundSortDomainModel =
                it.firstOrNull { domain -> domain.isSelected }
                    ?: return@let
            viewModel.sortType.l(
                when (foundSortDomainModel.id) {
                    1 -> SessionDiscussionSortType.Alternative
                    0 -> SessionDiscussionSortType.Default
                    else -> throw IllegalStateException("Unhandled id of Session Discussion sort type.")
                }
            )
        }
    }

    private fun onConnectionStatusChanged(status: Boolean?) {
        // A null status throws. Restored connectivity refreshes only while the fragment is visible
        // to the user.
        if (status!! && isVisibleToUser) {
            _sessionDiscussionViewModel.update(false)
        }
    }
    /** The fragment's view model, as the question popup's actions read it. */
    val sessionDiscussionViewModel get() = _sessionDiscussionViewModel
    /**
     * Lets callers outside the class trigger the private click handler, so they get the same login
     * check.
     */
    companion object { /** The post-question button (ClickHandler kind 3). */ @JvmStatic fun onActionClicked(fragment: SessionDiscussionFragment) = fragment.onPostQuestionButtonClick() }
}
