/*
 * Shows one inbox conversation: messages are paged into a RecyclerView, and a compose bar sends
 * new messages, creating the thread first when none exists yet. setupLayout runs once the view
 * exists. It asks the view model for the logged-in user, the thread and the thread's user. The
 * logged-in user's arrival builds the adapter and pagination, and the PagedListReady state then
 * attaches the current message list. The paging fields isFetching, hasReachedEnd and pageCursor
 * are shared by loadMoreMessages, updateFragmentState, the reconnect handler and onRetryClick.
 * threadId stays -1 until a thread exists.
 */
package com.quaderel.app.ui.global.inbox.thread

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hideKeyboard
import com.quaderel.app.extension.loadImage
import com.quaderel.app.extension.navigateTo
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupRootView
import com.quaderel.app.extension.showOfflineState
import com.quaderel.app.extension.showOnlineState
import com.quaderel.app.firebase.PushNotificationUIModel
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.common.IPerson
import events.FormSelectedEvent
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import com.rengwuxian.materialedittext.MaterialEditText
import com.squareup.picasso.Picasso
import app.inbox2.InboxMessageModel as InboxMessageDomainModel
import inboxmessages.InboxMessagesAdapter
import inboxmessages.InboxMessagesListener
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import com.quaderel.app.extension.observe
import navigation.UserProfileDirections
import providers.ProvidersModule as NetworkObserverBinder
import app.loading.ProgressOverlay as NetworkErrorHandler
import pagination.PaginationCallbacks
import app.notifications2.PushNotificationHelper
import recyclerpagination.LoadingItemCreator
import recyclerpagination.RecyclerPagination
import resend.ResendMessageDialog
import analytics.AnalyticsTracker.logScreenView as trackScreenView
import spanlookup.LoadingItemSpanLookup
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import viewmodel.ViewModelFactory
import androidx.lifecycle.ViewModelProviders
import app.analytics2.ScreenOnTimer as ViewTagBinder
import com.quaderel.app.extension.gone
import com.quaderel.app.extension.invisible
import com.quaderel.app.extension.visible
import com.quaderel.app.extension.findCachedViewById
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * RecyclerPagination calls back through PaginationCallbacks: it reads hasLastPage and
 * isLoadingMore, and calls loadMoreMessages. InboxMessagesListener reports taps on messages that
 * failed to send.
 */
class InboxThreadFragment : Fragment(), PaginationCallbacks, InboxMessagesListener {

    /**
     * The navigation arguments supply threadId, userId and title. A threadId of -1 means no thread
     * exists yet with that user.
     */
    private val navArgs: InboxThreadFragmentArgs by navArgs()

    /**
     * Working copy of the thread id, with -1 as the "no thread" value. onCreate sets it, and
     * ThreadCreated replaces it once a new thread is made.
     */
    private var threadId: Int = -1

    // This event fires 1st, before creation of fragment or any views
    // The onAttach method is called when the Fragment instance is associated with an Activity.
    // This does not mean the Activity is fully initialized.
    override fun onAttach(context: Context) {
        // Injection runs before anything else, because the lazy view models need viewModelFactory
        // and onNewInboxThreadMessage needs pushNotificationHelper.
        FragmentInjector.inject(this)
        // The thread id is passed as text only when one exists: threadId 42 gives "42", and -1
        // gives null.
        ViewTagBinder(
            ViewTag.InboxThreadViewTag,
            null,
            navArgs.threadId.takeIf { it != -1 }?.toString()
        ).start(this)
        trackScreenView(
            ViewTag.InboxThreadViewTag,
            itemId = navArgs.threadId.takeIf { it != -1 }?.toString()
        )
        super.onAttach(context)
    }

    /**
     * Assigned only in setupInboxMessagesAdapter when the logged-in user arrives. The scroll and
     * submitList calls in this class use it.
     */
    private lateinit var _inboxMessagesRecyclerAdapter: InboxMessagesAdapter

    /**
     * Maps view ids to views found in the current hierarchy. It is cleared in onDestroyView so
     * views from a destroyed hierarchy are not handed out again.
     */
    private val viewCache = mutableMapOf<Int, View>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The first access creates the view model and registers every observer below exactly once.
     * That first access comes from setupLayout.
     */
    private val viewModel: InboxThreadViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(InboxThreadViewModel::class.java)
            .also { inboxThreadViewModel ->
                observe(inboxThreadViewModel.stateLiveData, ::updateFragmentState)
                observe(inboxThreadViewModel.messageValidLiveData, ::onMessageValidationUpdate)
                // Both state streams go through updateFragmentState, so thread, paging and send
                // events are handled in one place.
                observe(inboxThreadViewModel.messageStateLiveData, ::updateFragmentState)
                observe(inboxThreadViewModel.networkLiveData, ::updateNetworkState)
                // The logged-in user, not the thread user, drives adapter creation. The adapter is
                // built with that user's id.
                observe(inboxThreadViewModel.currentUserLiveData, ::setupInboxMessagesAdapter)
                observe(inboxThreadViewModel.threadUserLiveData, ::onThreadUserUpdate)
            }
    }

    private val mainViewModel: MainViewModel by lazy {
        // Scoped to the activity, so it is shared with MainActivity. Its first access also starts
        // listening for inbox push notifications.
        ViewModelProviders.of(activity!!, viewModelFactory)
            .get(MainViewModel::class.java)
            .also { mainActivityViewModel ->
                observe(mainActivityViewModel.inboxPushNotificationLiveData, ::onNewInboxThreadMessage)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied from the arguments, or restored from saved state, so it can change after a thread
        // is created, while navArgs keeps the original value.
        threadId = savedInstanceState?.getInt(KEY_THREAD_ID, navArgs.threadId) ?: navArgs.threadId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps a thread created on this screen across recreation. onCreate reads it back under
        // the same key.
        outState.putInt(KEY_THREAD_ID, threadId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_inbox_thread, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All wiring waits until here, because getCachedView looks views up through the fragment's
        // view, which is null before onCreateView.
        setupLayout()
    }

    /**
     * Set once the adapter and pagination exist. Until then a reconnect does not reload messages.
     */
    private var isAdapterReady = false

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onPause() {
        hideKeyboard()
        // The connectivity observer is dropped on pause and added again in onResume. Reconnect
        // reloads therefore happen only while resumed, and repeated resumes do not stack
        // observers.
        mainViewModel.connectivityLiveData.removeObservers(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        observe(mainViewModel.connectivityLiveData, ::onConnectionStatusChange)
    }

    /**
     * True from a page request until MessagesPageLoaded arrives, so overlapping requests are not
     * sent.
     */
    private var isFetching: Boolean = false
    private var hasReachedEnd: Boolean = false
    override fun hasLastPage(): Boolean = hasReachedEnd
    override fun isLoadingMore(): Boolean = isFetching
    /**
     * Cursor for the next page. null requests the first page.
     */
    private var pageCursor: Long? = null
    /** The message list last observed; setupInboxMessages replaces messagesLiveData each time. */
    private var observedMessages: androidx.lifecycle.LiveData<*>? = null
    /**
     * Does nothing while a page is in flight or before a thread exists. For example, a second
     * scroll trigger during a load is ignored until MessagesPageLoaded clears isFetching.
     */
    override fun loadMoreMessages() {
        if (isFetching.not() && threadId != -1) {
            isFetching = true
            viewModel.loadInboxMessages(threadId, pageCursor)
        }
    }

    /**
     * Checks the cache first, then the live view. A miss is not cached, so a later call retries
     * the lookup, and the result is null whenever the fragment has no view.
     */
    fun getCachedView(@IdRes viewId: Int): View? {
        var cachedView = viewCache[viewId]
        if (cachedView == null) {
            cachedView = view?.findViewById<View>(viewId)
            if (cachedView != null) {
                viewCache[viewId] = cachedView
            }
        }
        return cachedView
    }

    private fun setupLayout() {
        // The layout must contain every id cast here, since each cast is non-null and fails
        // otherwise.
        val rootView: CoordinatorLayout = (getCachedView(R.id.inbox_thread_root_coordinator_layout) as CoordinatorLayout)
        setupRootView(rootView)
        setToolbarTitle(navArgs.title)
        // viewModel is touched for the first time here, so its lazy block runs now and registers
        // all of its observers.
        NetworkObserverBinder(this, NetworkErrorHandler(this), viewModel.networkObserver)

        (getCachedView(R.id.inbox_messages_recycler_view) as RecyclerView).layoutManager =
            LinearLayoutManager(context)
        // Uses a 1dp spacing drawable between message rows instead of the default divider.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(context!!, R.drawable.item_space_divider_1dp)!!
        )
        (getCachedView(R.id.inbox_messages_recycler_view) as RecyclerView).addItemDecoration(dividerItemDecoration)

        val eventColors = mainViewModel.getEventColors()
        if (eventColors != null) {
            // mainColor must be a string Color.parseColor accepts, such as "#RRGGBB", or
            // parseColor throws IllegalArgumentException.
            val color = Color.parseColor(eventColors.mainColor)
            (getCachedView(R.id.inbox_message_send_image_view) as ImageView).setColorFilter(color)
            (getCachedView(R.id.inbox_message_comment_edit_text) as MaterialEditText).setPrimaryColor(color)
        }

        // Emits the current message text after each text change
        val messageLengthVerifier =
            (getCachedView(R.id.inbox_message_comment_edit_text) as MaterialEditText).afterTextChangeEvents()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { it.view.text.toString() }
        // Keystrokes are debounced: typing quickly emits only once, 300 ms after the last change.
        // The view model validates the text and answers through messageValidLiveData.
        viewModel.observeFields(messageLengthVerifier)

        (getCachedView(R.id.inbox_message_send_button) as MaterialButton).setOnClickListener {
            onSendButtonClicked()
        }

        // The video call button belongs to the activity's toolbar, so the listener is attached
        // there rather than in this layout.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnVideoCallListener {
            viewModel.joinVideoCall()
        }

        viewModel.getCurrentLoggedInUser()
        // Uses the id from the navigation arguments, not threadId, so a recreated screen asks
        // again for the thread it was opened with.
        viewModel.getInboxThread(navArgs.threadId)

        // Reuses a thread user the view model already holds, for example after recreation.
        // Otherwise it loads one by navArgs.userId.
        viewModel.threadUserLiveData.value?.let { onThreadUserUpdate(it) }
            ?: viewModel.loadThreadUser(navArgs.userId)
    }

    /**
     * Routes every state from both state streams. States not handled here fall through to Unit.
     */
    private fun updateFragmentState(state: InboxThreadUIModel?) {
        when (state) {
            is InboxThreadUIModel.MessagesPageLoaded -> {
                // A loaded page ends the fetch and stores whether it was the last page and which
                // cursor the next loadMoreMessages should use.
                isFetching = false
                hasReachedEnd = state.isLastPage
                pageCursor = state.nextCursor
            }
            is InboxThreadUIModel.PagedListReady -> onPagedListReady()
            is InboxThreadUIModel.MessageSent -> {
                (getCachedView(R.id.inbox_messages_recycler_view) as RecyclerView)
                    .smoothScrollToPosition(_inboxMessagesRecyclerAdapter.itemCount - 1)
            }
            is InboxThreadUIModel.MessageResent -> {
                (getCachedView(R.id.inbox_messages_recycler_view) as RecyclerView)
                    .smoothScrollToPosition(_inboxMessagesRecyclerAdapter.itemCount - 1)
            }
            is InboxThreadUIModel.MessageSendFailed -> Unit
            is InboxThreadUIModel.ThreadMessageCreated -> {
                (getCachedView(R.id.inbox_messages_recycler_view) as RecyclerView)
                    .smoothScrollToPosition(_inboxMessagesRecyclerAdapter.itemCount - 1)
            }
            is InboxThreadUIModel.ThreadCreated -> {
                // A new thread is adopted and the paging state is reset. isFetching is set before
                // the first request so pagination does not send a second one, and the null cursor
                // requests the first page.
                threadId = state.threadId
                isFetching = true
                hasReachedEnd = false
                pageCursor = null
                viewModel.setupInboxMessages(state.threadId)
                viewModel.loadInboxMessages(state.threadId, pageCursor)
                viewModel.markThreadAsRead(threadId)
            }
            is InboxThreadUIModel.ThreadLoaded -> {
                // A thread without a user gets no compose bar and no bottom margin. With a user,
                // the list's bottom margin equals the compose bar height so the last messages stay
                // visible above it.
                val thread = state.thread
                val layoutParams =
                    (getCachedView(R.id.inbox_message_main_container) as ConstraintLayout).layoutParams as CoordinatorLayout.LayoutParams
                if (thread.user == null) {
                    layoutParams.bottomMargin = 0
                    (getCachedView(R.id.inbox_message_compose_bar_group) as Group).gone()
                } else {
                    layoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.compose_bar_height)
                    (getCachedView(R.id.inbox_message_compose_bar_group) as Group).visible()
                    // The thread user is loaded only if it is still unknown. This avoids a second
                    // load when setupLayout already started one.
                    if (viewModel.threadUserLiveData.value?.value == null) {
                        viewModel.loadThreadUser(thread.user!!.id)
                    }
                }
                (getCachedView(R.id.inbox_message_main_container) as ConstraintLayout).layoutParams = layoutParams
            }
            is InboxThreadUIModel.Idle -> Unit
            else -> Unit
        }
    }

    private fun onPagedListReady() {
        // setupInboxMessages replaces messagesLiveData. Detaching the previous list first keeps
        // only the newest one feeding the adapter.
        observedMessages?.removeObservers(this)
        observedMessages = viewModel.messagesLiveData
        // An empty or null list shows the placeholder in place of the list. Any other list is
        // shown and submitted to the adapter.
        observe(viewModel.messagesLiveData) { pagedList ->
            if (pagedList == null || pagedList.isEmpty()) {
                (getCachedView(R.id.inbox_empty_messages_container) as EmptyStatePlaceholder).visible()
                (getCachedView(R.id.inbox_messages_recycler_view) as RecyclerView).invisible()
            } else {
                (getCachedView(R.id.inbox_empty_messages_container) as EmptyStatePlaceholder).gone()
                (getCachedView(R.id.inbox_messages_recycler_view) as RecyclerView).visible()
                _inboxMessagesRecyclerAdapter.submitList(pagedList)
            }
        }
    }

    private fun onMessageValidationUpdate(isValid: Boolean?) {
        // Valid text enables the send button and tints its icon with the event color, or the app
        // color when there is no event. Invalid text disables the button and tints the icon with
        // the disabled color.
        when (isValid!!) {
            true -> {
                val eventColors = mainViewModel.getEventColors()
                (getCachedView(R.id.inbox_message_send_button) as MaterialButton).isEnabled = true
                if (eventColors != null) {
                    (getCachedView(R.id.inbox_message_send_image_view) as ImageView).setColorFilter(
                        Color.parseColor(eventColors.mainColor),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    (getCachedView(R.id.inbox_message_send_image_view) as ImageView).setColorFilter(
                        ContextCompat.getColor(context!!, R.color.APP_MAIN_COLOR),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
            false -> {
                (getCachedView(R.id.inbox_message_send_button) as MaterialButton).isEnabled = false
                (getCachedView(R.id.inbox_message_send_image_view) as ImageView).setColorFilter(
                    ContextCompat.getColor(
                        context!!,
                        R.color.disabled_button_color
                    ), PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    private fun updateNetworkState(state: NetworkUIModel) {
        handleNetworkState(state)
    }

    /**
     * Builds the adapter from the logged-in user's id and the event colors, then attaches it with
     * RecyclerPagination. The checks throw IllegalStateException if the adapter or the layout
     * manager, set in setupLayout, is missing.
     */
    private fun setupInboxMessagesAdapter(threadUserDomainModel: UserDomainModel?) {
        val model = mainViewModel.getEventColors()
        _inboxMessagesRecyclerAdapter =
            InboxMessagesAdapter(this, threadUserDomainModel!!.id, model)
        _inboxMessagesRecyclerAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        })

        (getCachedView(R.id.inbox_messages_recycler_view) as RecyclerView).adapter =
            _inboxMessagesRecyclerAdapter
        (getCachedView(R.id.inbox_messages_recycler_view) as RecyclerView).run {
            checkNotNull(adapter) { "Adapter needs to be set!" }
            checkNotNull(layoutManager) { "LayoutManager needs to be set on the RecyclerView" }
            RecyclerPagination(
                this,
                this@InboxThreadFragment,
                5,
                false,
                LoadingItemCreator.DEFAULT,
                LoadingItemSpanLookup(layoutManager)
            )
        }
        // Only an existing thread is set up and marked read here. A thread still to be created is
        // handled when ThreadCreated arrives.
        if (threadId != -1) {
            viewModel.setupInboxMessages(threadId)
            viewModel.markThreadAsRead(threadId)
        }
        isAdapterReady = true
    }

    /**
     * A null event is ignored. With a person, the toolbar avatar opens their profile and shows
     * their picture or, without one, their initials. A first name starting with "m" and a last
     * name starting with "k" give "MK". Without a person, the avatar, initials and click handler
     * are cleared.
     */
    private fun onThreadUserUpdate(threadUserOptional: FormSelectedEvent<UserDomainModel>?) {
        if (threadUserOptional == null) {
            return
        }
        val person: IPerson? = threadUserOptional.value
        // When the host is not MainActivity, mainActivity is null and the toolbar is left
        // untouched.
        val mainActivity = if (activity is MainActivity) {
            (activity as MainActivity)
        } else {
            null
        }
        if (person != null) {
            (mainActivity?.findCachedViewById(R.id.main_toolbar) as MeetingAppBar?)?.run {
                (findCachedViewById(R.id.appbar_person_avatar_container_frame_layout) as FrameLayout).setOnClickListener {
                    navigateToUserProfile(threadUserOptional)
                }
                val picture = person.picture
                if (picture != null) {
                    Picasso.get().loadImage(
                        picture.url,
                        findCachedViewById(R.id.appbar_person_avatar_image_view) as ImageView
                    )
                } else {
                    (findCachedViewById(R.id.appbar_person_avatar_image_view) as ImageView).setImageDrawable(
                        null
                    )
                    (findCachedViewById(R.id.appbar_person_avatar_placeholder) as TextView).text =
                        "${person.firstName[0].uppercaseChar()}${
                            person.lastName[0].uppercaseChar()
                        }"
                }
            }
        } else {
            (mainActivity?.findCachedViewById(R.id.main_toolbar) as MeetingAppBar?)?.run {
                (findCachedViewById(R.id.appbar_person_avatar_image_view) as ImageView).setImageDrawable(null)
                (findCachedViewById(R.id.appbar_person_avatar_placeholder) as TextView).text = ""
                (findCachedViewById(R.id.appbar_person_avatar_container_frame_layout) as FrameLayout).setOnClickListener(
                    null
                )
            }
        }
    }

    private fun navigateToUserProfile(threadUserOptional: FormSelectedEvent<UserDomainModel>) {
        val navDirections =
            UserProfileDirections.actionGlobalUserProfile(threadUserOptional.value!!.id)
        navigateTo(navDirections)
    }

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    /**
     * Checks each incoming inbox push against the open thread. For "a/b/42", split gives ["a",
     * "b", "42"] and index 2 gives "42". A missing or non-numeric segment gives null, which never
     * equals threadId, so the notification is shown.
     */
    private fun onNewInboxThreadMessage(remoteMessageUIModel: PushNotificationUIModel?) {
        remoteMessageUIModel?.let { notification ->
            // The thread id is the third segment of the deep link
            val currentThreadId =
                notification.deepLink.split("/").getOrNull(2)
            // No notification is shown for the thread that is already open
            if (currentThreadId?.toIntOrNull() == threadId) {
                return
            }
            // Any other thread's message is shown as a system notification.
            pushNotificationHelper.showNotification(context!!, notification)
        }
    }

    private fun onConnectionStatusChange(isConnected: Boolean?) {
        // On connection, an existing thread with a ready adapter reloads from the stored cursor.
        // The online or offline indicator is updated in every case.
        if (isConnected!! && threadId != -1) {
            if (isAdapterReady) {
                viewModel.loadInboxMessages(threadId, pageCursor)
            }
        }
        if (isConnected) {
            showOnlineState()
        } else {
            showOfflineState()
        }
    }

    fun onResendMessageClick(message: InboxMessageDomainModel) {
        // Resends into the current threadId, which may have been set by ThreadCreated after the
        // screen opened.
        viewModel.resendMessage(threadId, message)
    }

    /** A failed message was tapped: the dialog offers to send it again. */
    override fun onFailedMessageClick(message: InboxMessageDomainModel) {
        // Shown through childFragmentManager under TAG, so resendMessage can find the dialog and
        // dismiss it.
        ResendMessageDialog.newInstance(this, message).show(childFragmentManager, ResendMessageDialog.TAG)
    }

    /** The resend dialog's button (ResendMessageDialog): the dialog closes and the message is sent again. */
    fun resendMessage(message: InboxMessageDomainModel) {
        (childFragmentManager.findFragmentByTag(ResendMessageDialog.TAG) as ResendMessageDialog?)?.dismiss()
        onResendMessageClick(message)
    }

    private fun onSendButtonClicked() {
        // Empty text is ignored. The field is cleared before the request is made.
        val messageText = (getCachedView(R.id.inbox_message_comment_edit_text) as MaterialEditText).text.toString()
        if (messageText.isNotEmpty()) {
            (getCachedView(R.id.inbox_message_comment_edit_text) as MaterialEditText).setText("")
            // With no thread yet, the first message creates one that has navArgs.userId as its
            // only listed member. The new id comes back through ThreadCreated.
            if (threadId == -1) {
                viewModel.createThread(
                    messageText,
                    listOf(navArgs.userId!!),
                )
            } else {
                viewModel.sendMessage(
                    threadId,
                    messageText,
                )
            }
        }
    }

    companion object {
        /**
         * The Bundle key shared by onCreate and onSaveInstanceState.
         */
        private const val KEY_THREAD_ID = "inbox_thread_id"

        /**
         * The thread's retry (app.ui.click.ViewClickDispatcher kind 3): its messages are asked for
         * again from the current cursor, as a reconnect does.
         */
        fun onRetryClick(fragment: InboxThreadFragment) {
            // Needs an existing thread, like loadMoreMessages, but it neither checks nor sets
            // isFetching.
            if (fragment.threadId != -1) {
                fragment.viewModel.loadInboxMessages(fragment.threadId, fragment.pageCursor)
            }
        }
    }
}
