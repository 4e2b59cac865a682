/*
 * Shows an event component's feed wall as a paged list of threads, split into channels picked from
 * a spinner. Reading the fragment-scoped view model for the first time attaches observers. Its
 * loading states go through updateFragmentState, which requests pages, starts observing the thread
 * list and keeps the paging fields that PaginationCallback reports. Channel lists go to
 * setupChannelSpinner, which sizes the app bar by channel count and then lets handleDeepLink open
 * a thread or pick a channel. isFirstLoad stays true until the first setupChannelSpinner call
 * ends, and it decides how onCreateView, loadThreadsOrRefresh and handleDeepLink behave.
 */
package com.quaderel.app.ui.event.feedwall

import analytics.AnalyticsTracker.logScreenView as logScreenTime
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import appbar.ElevationOffsetListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.setTitle
import com.quaderel.app.extension.showNetworkState
import com.quaderel.app.extension.showOffline
import com.quaderel.app.extension.showOnline
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.extension.unregisterShake
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.admin.checkin.agenda.ChannelSelectedListener
import com.quaderel.app.ui.event.feedwall.popup.ThreadOptionPopup
import com.quaderel.app.ui.event.feedwall.recycler.FeedWallThreadsAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.pusher.inboxUpdates
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection
import directions.FeedWallFragmentDirections
import app.events.ActionFeedWallFragmentToFeedWallThreadFragment
import app.events.ActionFeedWallFragmentToPostFeedWallThreadFragment
import feedwall.FeedWallChannelAdapter
import feedwall.FeedWallFragmentArgs
import com.quaderel.app.ui.event.feedwall.FeedWallUIModel
import feedwall.ShowThreadAnimation
import kn.ChannelDomainModel as FeedWallChannelDomainModel
import feedwall.FeedWallThreadDomainModel
import listeners.ThreadsLayoutListener
import app.loading.ProgressOverlay2
import androidx.navigation.Navigator.Extras as ThreadOptionsCallback
import com.quaderel.app.base.networkobserver.NetworkUIModel
import pagination.PaginationCallback
import app.loading.ProgressController
import com.quaderel.app.ui.pusher.PusherMessageModel
import app.analytics2.ScreenOnTimer
import pagination.PaginationScrollHelper
import threads.FeedWallThreadsAdapterCallbacks as ThreadListListener
import solmetix.SolmeTixListener
import com.quaderel.app.extension.UiHelper as ViewCompatShim
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.visible
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * The fragment is the pagination source for its list. Through threadOptionPopup.callback it also
 * receives the popup actions, which arrive as the SolmeTixListener methods below.
 */
class FeedWallFragment : Fragment(), PaginationCallback,
    SolmeTixListener, ThreadListListener {

    /**
     * Read from the navigation arguments in onCreate and parsed by handleDeepLink. It is cleared
     * only on handleDeepLink's channel-selection path, so a thread link that was opened stays
     * stored.
     */
    var deepLinkUrl: String? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The view model is built on first access, normally in onCreate through setComponent, and is
     * otherwise built in onViewCreated. loadingState is set to null before the five observers are
     * attached with this fragment as owner.
     */
    private val _feedWallViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FeedWallViewModel::class.java].apply {
            loadingState.value = null
            ViewCompatShim.observe(this@FeedWallFragment, loadingState, ::updateFragmentState)
            ViewCompatShim.observe(this@FeedWallFragment, refreshingState, ::updateFragmentState)
            ViewCompatShim.observe(this@FeedWallFragment, channelsLiveData, ::onChannelsLoaded)
            ViewCompatShim.observe(this@FeedWallFragment, errorEvent, ::updateNetworkState)
            ViewCompatShim.observe(this@FeedWallFragment, connectionStatus, ::onConnectionStatusChange)
        }
    }
    val viewModel: FeedWallViewModel get() = _feedWallViewModel
    private val _mainViewModel by lazy {
        // This view model is scoped to the activity, so it is shared with the activity. activity!!
        // throws if the fragment is not attached when it is first read in onViewCreated.
        ViewModelProvider(activity!!, viewModelFactory)[MainViewModel::class.java]
    }
    private val _pusherViewModel by lazy {
        // The inboxUpdates observer is attached only when this lazy value is first read, which is
        // the bare reference at the end of onViewCreated.
        ViewModelProvider(activity!!, viewModelFactory)[PusherViewModel::class.java].apply {
            ViewCompatShim.observe(this@FeedWallFragment, inboxUpdates, ::updateComponent)
        }
    }
    lateinit var _eventColors: EventColorsDomainModel
    lateinit var _recyclerAdapter: FeedWallThreadsAdapter
    var threadsFilter: PaginationScrollHelper? = null
    /**
     * Set before a page request in onLoadMore. It is cleared again by the Refreshed,
     * MoreThreadsLoaded and Deleted states, so only one page request is in flight at a time.
     */
    private var isLoadingMore = false
    /**
     * Turned off by a MoreThreadsLoaded state marked as the last page, or by a Deleted state.
     */
    private var hasMorePages = true
    /**
     * Starts null and is replaced by the key carried in each MoreThreadsLoaded state. The
     * Initialized state and onLoadMore both pass it to the next page request.
     */
    private var nextPageKey: Long? = null
    private val args by navArgs<FeedWallFragmentArgs>()
    /**
     * Set to false at the end of every setupChannelSpinner call, even when the channel list is
     * empty.
     */
    private val isFirstLoad = AtomicBoolean(true)
    /**
     * showThreadAnimated uses getAndSet(true), so only the first call passes. The gate reopens
     * only when onViewCreated resets it to false.
     */
    private val isSubmitting = AtomicBoolean(false)
    /**
     * Set to true before programmatic spinner selections in handleDeepLink, and to the
     * singleChannelChange flag in setupChannelSpinner.
     */
    private val ignoreSpinnerSelection = AtomicBoolean(true)
    /**
     * Cleared in onDestroyView so views from a destroyed layout are never returned for a later
     * view.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Created in onViewCreated, added to the app bar in onResume and removed in onPause.
     */
    lateinit var _appBarElevationOffsetListener: ElevationOffsetListener

    override fun onLoadMore() {
        if (!isLoadingMore) {
            _feedWallViewModel.loadPageOfFeedWallThreads(nextPageKey)
            isLoadingMore = true
        }
    }

    override fun copyLink(userId: String) {
        // Navigates with the component's event id and the given user id.
        navigate(FeedWallFragmentDirections.copyLink(args.component.eventId, userId))
    }

    override fun isLoadingMore() = isLoadingMore

    override fun hasMorePages() = hasMorePages

    override fun reportComment(commentId: Int) {
        // Opens the post-thread screen with the comment id in place of the -1 that a new post
        // uses.
        navigateToPostThread(commentId)
    }

    override fun pinComment(commentId: Int) {
        // Asks the view model to delete the thread with this id.
        _feedWallViewModel.deleteThread(commentId)
    }

    override fun editComment(commentId: Int) {
        // The report email's subject is the string resource with the id appended, so id 42 ends
        // the subject with "42".
        util.ShareHelper.sendReportEmail(
            requireContext(),
            getString(R.string.email_report_subject_feedwall_post) + commentId
        )
    }

    override fun deleteComment(commentId: Int) {
        // Does nothing when no channel is selected. Otherwise it builds the thread URL from the
        // channel id and the comment id.
        val selectedChannel = _feedWallViewModel.getSelectedChannel() ?: return
        val urlLink = _feedWallViewModel.getPagedThreadsUrl(selectedChannel.id, commentId)

        // The safe cast and safe call skip the copy when there is no activity, but the success
        // snackbar below is still shown.
        val clipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("", urlLink)
        clipboardManager?.setPrimaryClip(clipData)
        showSnackbar(
            resources.getString(R.string.feedwall_copy_link_success),
            R.color.snackbar_green_background_color,
        )
    }

    override fun onAttach(context: Context) {
        // Injection must run before super.onAttach and before any lazy view model reads
        // viewModelFactory. navArgs throws if the fragment has no arguments bundle.
        AndroidSupportInjection.inject(this)
        val viewTag = ViewTag.FeedWallViewTag
        ScreenOnTimer(viewTag, args.component.id, null).start(this)
        logScreenTime(viewTag, args.component.id)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block runs only when arguments exist. When they do not, the view model is created
        // later and setComponent is never called.
        arguments?.let { bundle ->
            val safeArgs = FeedWallFragmentArgs.fromBundle(bundle)
            deepLinkUrl = safeArgs.deepLinkUrl
            _feedWallViewModel.setComponent(args.component)
        }
    }

    /**
     * When the fragment is shown again after the first load, its enter transition is postponed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (!isFirstLoad.get()) {
            postponeEnterTransition()
        }
        return inflater.inflate(R.layout.fragment_feedwall, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {

        // Colors and text come from the component and the main view model. getEventColors()!!
        // throws when no colors are held, and Color.parseColor throws on strings it cannot parse.
        setTitle(args.component.name)
        val progressController = ProgressOverlay2(this)
        providers.ProvidersModule(this, progressController, _feedWallViewModel.progressOverlayState)
        // Reopens the showThreadAnimated gate, so a thread can be opened again after returning to
        // this view.
        isSubmitting.set(false)
        val eventColors = _mainViewModel.getEventColors()!!
        _eventColors = eventColors
        // The primary color fills the spinner header and the FAB background. The text color tints
        // the header text, the dropdown arrow and the FAB icon.
        val buttonColor = Color.parseColor(eventColors.primaryColor)
        val headerFontColor = Color.parseColor(_eventColors.textColor)
        requireView().findViewById<RelativeLayout>(R.id.feedwall_spinner_container)
            .setBackgroundColor(buttonColor)
        requireView().findViewById<TextView>(R.id.feedwall_choose_channel_text_view)
            .setTextColor(headerFontColor)
        requireView().findViewById<ImageView>(R.id.feedwall_dropdown_arrow)
            .setColorFilter(headerFontColor)
        requireView().findViewById<FloatingActionButton>(R.id.feedwall_post_thread_fab)
            .backgroundTintList = ColorStateList.valueOf(buttonColor)
        requireView().findViewById<FloatingActionButton>(R.id.feedwall_post_thread_fab)
            .supportImageTintList = ColorStateList.valueOf(headerFontColor)
        val dividerItemDecoration = androidx.recyclerview.widget.DividerItemDecoration(context, LinearLayoutManager.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(
                requireContext(), R.drawable.item_space_divider_8dp
            )!!)
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.feedwall_recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(dividerItemDecoration)
        }
        val rootView = requireView()
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            ThreadsLayoutListener(rootView, this@FeedWallFragment, recyclerView, 4)
        )
        requireView().findViewById<SwipeRefreshLayout>(R.id.feedwall_swipe_container)
            .setOnRefreshListener {
                // A pull-to-refresh passes true, while the first load in loadThreadsOrRefresh
                // passes false.
                _feedWallViewModel.refreshData(true)
            }

        requireView().findViewById<FloatingActionButton>(R.id.feedwall_post_thread_fab)
            .setOnClickListener { navigateToPostThread(null) }

        requireView().findViewById<EmptyStatePlaceholder>(R.id.feedwall_empty_placeholder)
            .setOnClickListener {
                // Tapping the empty-state placeholder reruns the first-load or reshow logic.
                loadThreadsOrRefresh()
            }

        _appBarElevationOffsetListener =
            ElevationOffsetListener(requireActivity().findViewById<AppBarLayout>(R.id.main_toolbar))

        // Creates the pusher view model so that its messages are observed
        _pusherViewModel
    }

    /**
     * On the first load the channels are observed and refreshed. When the fragment is shown
     * again, the cached channels are shown and the cached threads are submitted, or loaded
     * again for the selected channel when there are none.
     */
    fun loadThreadsOrRefresh() {
        if (isFirstLoad.get()) {
            // The first load starts channel observation and a refresh. Later calls reuse the data
            // the view model still holds.
            _feedWallViewModel.observeFeedWallChannels()
            _feedWallViewModel.refreshData(false)
        } else {
            // Passing false as singleChannelChange makes setupChannelSpinner restore the stored
            // selectedChannelIndex.
            _feedWallViewModel.channelsLiveData.value
                ?.takeIf { it.isNotEmpty() }
                ?.let { channels ->
                    setupChannelSpinner(channels, false)
                }
            // Guards against reading threadsLiveData before it is initialized.
            if (_feedWallViewModel.isThreadsLiveDataInitialized()) {
                val threads = _feedWallViewModel.threadsLiveData.value
                if (threads == null || threads.isEmpty()) {
                    // An empty or missing thread list makes the view model apply the current
                    // channel index again instead of submitting nothing.
                    _feedWallViewModel.updateSelectedChannelIndex(_feedWallViewModel.selectedChannelIndex)
                } else {
                    _recyclerAdapter.submitList(threads)
                }
            }
        }
    }

    /**
     * This method is invoked within the observer every time there is an update
     */
    private fun updateFragmentState(state: FeedWallUIModel) {
        // States not listed here are ignored.
        when (state) {
            is FeedWallUIModel.Initialized -> {
                // Requests a page with the current key. Asking ViewModelProvider again with the
                // same owner and class returns the same view model instance, so this observes that
                // instance's threadsLiveData.
                _feedWallViewModel.loadPageOfFeedWallThreads(nextPageKey)
                ViewCompatShim.observe(
                    this,
                    ViewModelProvider(this, viewModelFactory)[FeedWallViewModel::class.java].threadsLiveData,
                    ::onThreadsListSubmit,
                )
            }
            is FeedWallUIModel.Loading -> {
                // Stops the refresh spinner and shows the empty placeholder while loading.
                requireView().findViewById<SwipeRefreshLayout>(
                    R.id.feedwall_swipe_container
                ).isRefreshing = false
                requireView().findViewById<EmptyStatePlaceholder>(
                    R.id.feedwall_empty_placeholder
                ).visible()
            }
            is FeedWallUIModel.Refreshed -> {
                isLoadingMore = false
                requireView().findViewById<SwipeRefreshLayout>(
                    R.id.feedwall_swipe_container
                ).isRefreshing = false
            }
            is FeedWallUIModel.MoreThreadsLoaded -> {
                nextPageKey = state.nextPageKey
                // For example, a last-page state sets hasMorePages to false, so hasMorePages()
                // reports that no further pages are left.
                hasMorePages = !state.isLastPage
                isLoadingMore = false
            }
            is FeedWallUIModel.Deleted -> {
                // After a deletion, paging stops: isLoadingMore is cleared and hasMorePages is set
                // to false.
                isLoadingMore = false
                hasMorePages = false
            }
            is FeedWallUIModel.DeletePostSuccess -> {
                showSnackbar(
                    resources.getString(R.string.feedwall_delete_post_success),
                    R.color.snackbar_green_background_color
                )
            }
            is FeedWallUIModel.ShowThreadOptionPopup -> {
                val threadId = state.threadId
                val channelId = state.channelId
                val isEditable = state.isEditable
                val inflater = layoutInflater
                val popupView =
                    inflater.inflate(
                        R.layout.popup_feedwall_thread_options,
                        requireView().findViewById<CoordinatorLayout>(R.id.main_root_view),
                    )
                val threadOptionPopup =
                    ThreadOptionPopup(
                        requireActivity(),
                        threadId,
                        state.user,
                        isEditable,
                        popupView,
                    )
                threadOptionPopup.isTouchable = true
                // The popup gets a ColorDrawable background, acts as its own touch interceptor and
                // is shown centered over the fragment's view.
                threadOptionPopup.setBackgroundDrawable(ColorDrawable())
                threadOptionPopup.setTouchInterceptor(threadOptionPopup)
                // Popup actions come back through this fragment's SolmeTixListener methods.
                threadOptionPopup.callback = this
                threadOptionPopup.showAtLocation(view, Gravity.CENTER, 0, 0)
            }
            is FeedWallUIModel.ConnectionRefreshed -> {
                requireView().findViewById<SwipeRefreshLayout>(
                    R.id.feedwall_swipe_container
                ).isRefreshing = false
                showSnackbar(
                    resources.getString(R.string.connection_refreshed_successfully),
                    R.color.snackbar_green_background_color,
                )
            }
            else -> {}
        }
    }

    private fun onChannelsLoaded(channels: List<FeedWallChannelDomainModel>?) {
        // A null or empty channel list shows the placeholder. Otherwise the spinner is set up.
        requireView().findViewById<SwipeRefreshLayout>(R.id.feedwall_swipe_container).isRefreshing = false
        if (channels == null || channels.isEmpty()) {
            requireView().findViewById<EmptyStatePlaceholder>(R.id.feedwall_empty_placeholder).visible()
        } else {
            val url = deepLinkUrl
            // singleChannelChange is true only when there is no non-blank deep link and the
            // spinner has no adapter yet, which means channels are arriving for the first time
            // without a link.
            if (url != null && url.isNotBlank()) {
                setupChannelSpinner(channels, false)
            } else if (requireView().findViewById<Spinner>(R.id.feedwall_channel_spinner).adapter != null) {
                setupChannelSpinner(channels, false)
            } else {
                setupChannelSpinner(channels, true)
            }
        }
    }

    private fun onThreadsListSubmit(threads: PagedList<FeedWallThreadDomainModel>?) {
        _recyclerAdapter.submitList(threads)
    }

    private fun onConnectionStatusChange(isConnected: Boolean?) {
        if (isConnected != null) {
            // A null status is ignored.
            if (isConnected) showOnline() else showOffline()
        }
    }

    private fun updateNetworkState(networkState: NetworkUIModel) {
        showNetworkState(networkState)
    }

    private fun updateComponent(pushMessage: PusherMessageModel) {
        _feedWallViewModel.handlePusherMessage(pushMessage)
    }

    fun findCachedView(id: Int): View? {
        // A cache miss looks the id up in the current view and caches only a view that is found.
        // The result is null when there is no view or no match.
        return viewCache[id]
            ?: run {
                view?.findViewById<View>(id)?.let {
                    viewCache[id] = it
                    it
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onPause() {
        (findCachedView(R.id.feedwall_app_bar_layout) as AppBarLayout)
            .removeOnOffsetChangedListener(_appBarElevationOffsetListener)
        unregisterShake()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (findCachedView(R.id.feedwall_app_bar_layout) as AppBarLayout)
            .addOnOffsetChangedListener(_appBarElevationOffsetListener)
    }

    fun showThreadAnimated(
        channelId: Int,
        threadId: Int,
        threadOptionsCallback: ThreadOptionsCallback?,
        source: String?,
    ) {
        // While the gate is closed, later calls do nothing, so repeated taps cannot navigate
        // twice.
        if (!isSubmitting.getAndSet(true)) {
            val action =
                ActionFeedWallFragmentToFeedWallThreadFragment(
                    args.component,
                    channelId,
                    threadId,
                    source,
                )

            val appBarLayout = findCachedView(R.id.feedwall_app_bar_layout) as AppBarLayout
            // A hidden app bar means there is nothing to animate, so navigation happens at once.
            // Otherwise ShowThreadAnimation receives the action and extras along with the bar.
            if (appBarLayout.visibility == View.GONE) {
                navigate(action, extras = threadOptionsCallback)
            } else {
                val layout = findCachedView(R.id.feedwall_app_bar_layout) as AppBarLayout
                val measuredHeight = layout.measuredHeight
                val animation: Animation = ShowThreadAnimation(
                    layout,
                    measuredHeight,
                    this@FeedWallFragment,
                    action,
                    threadOptionsCallback,
                )
                val density = layout.context.resources.displayMetrics.density
                // The height in pixels divided by density gives dp, which is truncated and then
                // multiplied by 4 to give milliseconds. For example, 168 px at density 2.0 gives
                // 84 dp, so the animation lasts 336 ms.
                animation.duration = (measuredHeight / density).toLong() * 4
                layout.startAnimation(animation)
            }
        }
    }

    /**
     * Adds or removes a like from the backend and then updates the adapter
     */
    fun updateThreadIsLikedStatus(
        threadId: Int,
        newIsLiked: Boolean
    ) {
        _feedWallViewModel.updateThreadIsLikedStatus(threadId, newIsLiked)
    }

    fun showThreadOptions(
        position: Int,
        threadOptionsCallback: ThreadOptionsCallback?,
        source: String?,
    ) {
        // getSelectedChannel()!! throws if no channel is selected. The position is passed on as
        // the thread id.
        val selectedChannel = _feedWallViewModel.getSelectedChannel()!!
        val channelId = selectedChannel.id
        showThreadAnimated(
            channelId,
            position,
            threadOptionsCallback,
            source
        )
    }

    fun showUserOptionsPopup(
        threadId: Int,
        user: UserDomainModel,
    ) {
        _feedWallViewModel.showOptionPopup(user, threadId)
    }

    fun handleDeepLink(): Boolean {
        var usedDeepLink = false
        deepLinkUrl?.let {
            // Splitting on "/" gives numbered parts. For parts [p0, p1, p2, p3, 12, threads, 34],
            // channelId is 12 and threadId is 34, and the link counts as a thread link.
            val components = it.split("/")
            val channelId = components.getOrNull(4)?.toIntOrNull()
            val threadId = components.getOrNull(6)?.toIntOrNull()
            val isThread = it.isNotBlank() && components.getOrNull(5) == "threads" && components.getOrNull(6)?.toIntOrNull() != null
            // A thread is opened only during the first load, and the thread path also needs part 4
            // to be an integer. A thread link seen after the first load falls to the
            // channel-selection branch.
            if (isThread && isFirstLoad.get()) {
                usedDeepLink = true

                showThreadAnimated(channelId!!, threadId!!, null, null)
            } else {
                // Select the channel of the deep link
                channelId?.let { id ->
                    // Loop through all channels to find a matching index
                    val index = _feedWallViewModel.channelsLiveData.value
                        ?.withIndex()
                        ?.find { pair -> pair.value.id == id }
                        ?.index
                    index?.let { idx ->
                        ignoreSpinnerSelection.set(true)
                        (requireView().findViewById<Spinner>(
                            R.id.feedwall_channel_spinner
                        )).setSelection(
                            idx
                        )
                    }
                }
                // Null the deepLinkUrl
                deepLinkUrl = null
            }
        }
        // True only when a thread was opened. setupChannelSpinner uses this to decide whether to
        // apply the view model's own selection.
        return usedDeepLink
    }

    fun navigateToPostThread(commentId: Int?) {
        val action: ActionFeedWallFragmentToPostFeedWallThreadFragment
        // A null comment id becomes -1 for a new post. Either way, getSelectedChannel()!! throws
        // when no channel is selected.
        if (commentId == null) {
            action =
                ActionFeedWallFragmentToPostFeedWallThreadFragment(
                    _feedWallViewModel.getSelectedChannel()!!.id,
                    -1,
                    args.component,
                )
        } else {
            action =
                ActionFeedWallFragmentToPostFeedWallThreadFragment(
                    _feedWallViewModel.getSelectedChannel()!!.id,
                    commentId,
                    args.component,
                )
        }
        navigate(action)
    }

    fun setupChannelSpinner(
        channels: List<FeedWallChannelDomainModel>,
        singleChannelChange: Boolean,
    ) {
        ignoreSpinnerSelection.set(singleChannelChange)

        val fab = requireView().findViewById<FloatingActionButton>(
            R.id.feedwall_post_thread_fab
        )

        // The post button is made visible whatever the channel count, including zero.
        fab.visible()

        if (channels.size > 1) {
            // With more than one channel, the app bar wraps its content so the spinner shows, and
            // the spinner lists the channel names.
            val params =
                requireView()
                    .findViewById<AppBarLayout>(
                        R.id.feedwall_app_bar_layout,
                    ).layoutParams as CoordinatorLayout.LayoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            requireView().findViewById<AppBarLayout>(R.id.feedwall_app_bar_layout).layoutParams =
                params

            val channelSpinnerAdapter =
                FeedWallChannelAdapter(
                    requireContext(),
                    ArrayList(channels.map { s -> s.name }),
                    _eventColors,
                    0,
                )
            requireView().findViewById<Spinner>(R.id.feedwall_channel_spinner).apply {
                adapter = channelSpinnerAdapter
                // When this is not a first-time setup, the stored index is restored before the
                // selection listener is attached.
                if (!singleChannelChange) {
                    setSelection(_feedWallViewModel.selectedChannelIndex)
                }

                onItemSelectedListener = ChannelSelectedListener(this@FeedWallFragment, 2)
                // handleDeepLink always runs because it is the left operand. The view model's
                // index is applied only when no thread was opened and this is a first-time setup.
                if (
                    !handleDeepLink() &&
                    singleChannelChange
                ) {
                    setSelection(_feedWallViewModel.getSelectedChannelIndex())
                }
            }
        } else if (channels.size == 1) {
            val params =
                requireView()
                    .findViewById<AppBarLayout>(
                        R.id.feedwall_app_bar_layout,
                    ).layoutParams as CoordinatorLayout.LayoutParams
            // With exactly one channel, the app bar height is set to 0 to hide the spinner area,
            // channel 0 is selected, and the deep-link result is not used.
            params.height = 0
            requireView().findViewById<AppBarLayout>(R.id.feedwall_app_bar_layout).layoutParams =
                params
            _feedWallViewModel.updateSelectedChannelIndex(0)
            handleDeepLink()
        }
        // With zero channels, both branches are skipped, so only the FAB change and this flag
        // update take effect.
        isFirstLoad.set(false)
    }
}
