/*
 * Shows one feed wall thread with its paged comments, a comment input and a shared-element enter
 * transition, and handles pushed updates. FeedWallThreadViewModel's LiveData feeds
 * updateThreadFragmentState and setupWithThread, and button, popup and pagination callbacks call
 * back into that view model. An activity-scoped PusherViewModel routes deletes and reloads to the
 * same view model. Calls must come in order: injection in onAttach before any lazy view model is
 * touched, and ids set in onCreate before getThread runs in onViewCreated. Comment editing keeps
 * its state in four fields that enterEditCommentMode, exitCommentEditMode and afterTextChanged
 * share.
 */
package com.quaderel.app.ui.event.feedwall.thread

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import callback.AvatarLoadCallback
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.*
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.feedwall.FeedWallUIModel
import com.quaderel.app.ui.event.feedwall.FeedWallViewModel
import com.quaderel.app.ui.event.feedwall.setComponent
import com.quaderel.app.ui.event.feedwall.popup.CommentOptionPopup
import com.quaderel.app.ui.event.feedwall.popup.ThreadOptionPopup
import com.quaderel.app.ui.event.feedwall.thread.recycler.ThreadCommentAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.ChannelDeletedMessage
import com.quaderel.app.ui.pusher.ChannelUpdatedMessage
import com.quaderel.app.ui.pusher.CommentDeletedMessage
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.pusher.ThreadCommentsChangedMessage
import com.quaderel.app.ui.pusher.ThreadDeletedMessage
import com.quaderel.domain.feedwall.model.FeedWallCommentDomainModel
import com.quaderel.domain.feedwall.model.FeedWallThreadDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import com.paginate.Paginate
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import comment.CommentClickListener
import comment.CommentViewHolder
import dagger.android.support.AndroidSupportInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_feedwall_thread.*
import listener.LayoutChangeListener
import app.loading.ProgressOverlay2
import loadingstate.LoadingStateObserver
import navigation.UserProfileDirections
import options.CommentOptionsListener
import options.ThreadOptionsListener
import time.AbsoluteTimeDomainModel as DateElapsedTime
import dates.DateFormatter
import time.HoursTimeDomainModel as HoursElapsedTime
import time.JustNowTimeDomainModel as JustNowElapsedTime
import time.MinutesTimeDomainModel as MinutesElapsedTime
import app.analytics2.ScreenOnTimer
import tracking.ViewOpen
import transform.CircleTransformation
import com.quaderel.app.extension.addOnTransitionEndListener
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.shareEmail
import com.quaderel.app.extension.gone
import com.quaderel.app.extension.showKeyboard
import com.quaderel.app.extension.visible

/**
 * Implements TextWatcher to mirror an edited comment into its row, Paginate.Callbacks to drive
 * comment paging, and the click and option listener interfaces so the adapter and popups can call
 * back into this fragment.
 */
class FeedWallThreadFragment : Fragment(), TextWatcher, Paginate.Callbacks, CommentClickListener,
    ThreadOptionsListener, CommentOptionsListener {

    /**
     * Set by AndroidSupportInjection.inject in onAttach. Every lazy view model below reads it, so
     * touching one of them before onAttach would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read lazily from the fragment arguments. It carries component, channelId, threadId and the
     * nullable parentThreadId.
     */
    private val selectedComponent: FeedWallThreadArgs by navArgs()

    /**
     * Assigned in onViewCreated from MainViewModel. onCommentTextValidationUpdate reads it, so
     * that callback must not run before the assignment.
     */
    private lateinit var _eventColors: EventColorsDomainModel
    /**
     * Kept across view recreation. The isInitialized check in onViewCreated reuses it, so the list
     * already submitted survives.
     */
    private lateinit var _recyclerAdapter: ThreadCommentAdapter
    /**
     * Set true by onLoadMore and cleared by RefreshFinished or CommentsPageLoaded.
     */
    private var isLoading = false
    /**
     * The inverse of CommentsPageLoaded.hasMore. Once true, Paginate stops calling onLoadMore.
     */
    private var hasLoadedAllComments = false
    /**
     * Cursor for the next page, taken from the last CommentsPageLoaded. It is null before the
     * first page.
     */
    private var lastCommentId: Long? = null
    /**
     * Set by setupWithThread and cleared in onPause. While it is false, paging is blocked and the
     * next bind reloads the avatar.
     */
    private var isThreadLoaded = false
    /**
     * True from enterEditCommentMode until exitCommentEditMode. afterTextChanged and onPause check
     * it.
     */
    private var isEditingComment = false
    private var editingComment: FeedWallCommentDomainModel? = null
    /**
     * Adapter position saved when the comment options popup opens. enterEditCommentMode reads it
     * with !!, so an edit must start from that popup.
     */
    private var editingCommentPosition: Int? = null
    /**
     * Null when the row was off screen at the time edit mode began. In that case nothing is
     * mirrored or restored.
     */
    private var editingCommentViewHolder: CommentViewHolder? = null

    /**
     * Created on first use. LoadingStateObserver shows and hides it from the view model's
     * loadingState.
     */
    private val _loadingScreen by lazy {
        ProgressOverlay2(this)
    }

    /**
     * The first access is in onCreate. That access creates the view model and registers all five
     * observers once; later accesses only return it. Both uiModel and customObjects go through
     * updateThreadFragmentState.
     */
    private val _threadViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FeedWallThreadViewModel::class.java].apply {
            observe(uiModel, ::updateThreadFragmentState)
            observe(customObjects, ::updateThreadFragmentState)
            observe(featureUnavailable, ::updateNetworkState)
            observe(threadUiModel, ::onThreadUpdate)
            observe(commentTextValidation, ::onCommentTextValidationUpdate)
        }
    }

    /**
     * Scoped to this fragment, not to the activity. It supplies the component, thread links, UI
     * events and connection status.
     */
    private val _feedwallViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FeedWallViewModel::class.java].apply {
            observe(uiModel, ::updateThreadFragmentState)
            observe(featureUnavailable, ::onConnectionStatusChange)
        }
    }

    /**
     * Activity-scoped, so it is shared with other fragments of the activity. activity!! throws if
     * the fragment is detached.
     */
    private val _mainViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory)[MainViewModel::class.java]
    }

    /**
     * Activity-scoped. Its commentModified observer is registered only when onViewCreated touches
     * this property.
     */
    private val _pusherViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory)[PusherViewModel::class.java].apply {
            observe(commentModified, ::updateComponent)
        }
    }

    /**
     * Only runs while editing. It copies the input into the row's comment text so the row previews
     * the edit. The watcher is added last in enterEditCommentMode and removed in
     * exitCommentEditMode.
     */
    override fun afterTextChanged(text: Editable?) {
        if (isEditingComment) {
            editingCommentViewHolder?.commentText?.text = text
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
    }

    // Paging is held back until the thread itself has been loaded.
    override fun isLoading(): Boolean {
        // Paginate calls onLoadMore only when this returns false and hasLoadedAllItems also
        // returns false.
        return isLoading || !isThreadLoaded
    }

    override fun hasLoadedAllItems(): Boolean = hasLoadedAllComments

    /**
     * The flag is set before the request so further scroll callbacks don't ask for the same page
     * again. A null lastCommentId requests the first page.
     */
    override fun onLoadMore() {
        isLoading = true
        _threadViewModel.getMorePages(lastCommentId)
    }

    /**
     * Injection has to come before super.onAttach and before any view model access. The screen
     * timer and the view-open event are both keyed by the view tag, the component id and the
     * thread id as a string.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        val viewTag = ViewTag.FeedWallThreadViewTag
        ScreenOnTimer(
            viewTag,
            selectedComponent.component.id,
            selectedComponent.threadId.toString()
        ).startRecording(this)
        ViewOpen.trackViewOpen(
            viewTag,
            selectedComponent.component.id,
            selectedComponent.threadId.toString()
        )

        super.onAttach(context)
    }

    /**
     * These ids must be on the view model before getThread and getThreadAsParent run in
     * onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _threadViewModel.apply {
            eventId = selectedComponent.component.eventId
            componentId = selectedComponent.component.id
            channelId = selectedComponent.channelId
            threadId = selectedComponent.threadId
        }
    }

    /**
     * Both transitions are a 750 ms ChangeBounds. The thread's parent is fetched only when the
     * enter transition ends, so the network result does not rebind views mid-animation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        sharedElementEnterTransition = androidx.transition.ChangeBounds().apply {
            setDuration(750L)
            setInterpolator(DecelerateInterpolator(2f))
            addOnTransitionEndListener {
                _threadViewModel.getThreadAsParent()
            }
        }
        sharedElementReturnTransition = androidx.transition.ChangeBounds().apply {
            setDuration(750L)
            setInterpolator(DecelerateInterpolator(2f))
        }

        return inflater.inflate(R.layout.fragment_feedwall_thread, container, false).apply {
            // Every transition name ends in parentThreadId so it can pair with the same-named view
            // on the feed wall row. For example, id 42 gives "feedwall_transition_avatar_42". A
            // null id yields the suffix "null".
            val feedwallPostId = FeedWallThreadArgs.fromBundle(arguments!!).parentThreadId
            ViewCompat.setTransitionName(
                findViewById(R.id.thread_root_coordinator_layout),
                "feedwall_transition_container_$feedwallPostId"
            )
            ViewCompat.setTransitionName(
                findViewById(R.id.thread_avatar_layout),
                "feedwall_transition_avatar_$feedwallPostId"
            )
            ViewCompat.setTransitionName(
                findViewById(R.id.thread_content_text_view),
                "feedwall_transition_content_$feedwallPostId"
            )
            ViewCompat.setTransitionName(
                findViewById(R.id.thread_like_filled_button),
                "feedwall_transition_like_filled_$feedwallPostId"
            )
            ViewCompat.setTransitionName(
                findViewById(R.id.thread_like_unfilled_button),
                "feedwall_transition_like_unfilled_$feedwallPostId"
            )
            ViewCompat.setTransitionName(
                findViewById(R.id.thread_comment_button),
                "feedwall_transition_comment_btn_$feedwallPostId"
            )
            ViewCompat.setTransitionName(
                findViewById(R.id.thread_likes_counter_text_view),
                "feedwall_transition_likes_counter_$feedwallPostId"
            )
            ViewCompat.setTransitionName(
                findViewById(R.id.thread_comments_counter_text_view),
                "feedwall_transition_comments_counter_$feedwallPostId"
            )
            ViewCompat.setTransitionName(
                findViewById(R.id.thread_horizontal_divider),
                "feedwall_transition_divider_$feedwallPostId"
            )
            ViewCompat.setTransitionName(
                findViewById(R.id.thread_attachment_image_view),
                "feedwall_transition_attachment_image_$feedwallPostId"
            )
        }
    }

    /**
     * Leaving edit mode here removes the text watcher and restores the row. Clearing
     * isThreadLoaded makes onResume rebind the thread.
     */
    override fun onPause() {
        if (isEditingComment) exitCommentEditMode()
        isThreadLoaded = false
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        thread_comment_edit_text.clearFocus()
        // isThreadLoaded was cleared in onPause, so the last thread is applied again. Because
        // wasThreadLoaded is false on that bind, the avatar reloads.
        if (!isThreadLoaded) _threadViewModel.threadUiModel.value?.let { onThreadUpdate(it) }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showSnackbarRoot(thread_root_coordinator_layout)
        LoadingStateObserver(this, _loadingScreen, _threadViewModel.loadingState)

        // Throws if MainViewModel has no event colors yet.
        _eventColors = _mainViewModel.getEventColors()!!

        thread_comment_edit_text.setPrimaryColor(Color.parseColor(_eventColors.primaryColor))

        // With the 300 ms debounce, only text left unchanged for 300 ms reaches the view model,
        // which answers through commentTextValidation. Typing "hi" quickly sends one string, "hi",
        // 300 ms after the last key.
        val commentLengthVerifier = { event: com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent -> event.view().text.toString() }
        val observableTextWatcher = com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(thread_comment_edit_text)
            .debounce(300, TimeUnit.MILLISECONDS)
            .map(commentLengthVerifier)
        _threadViewModel.setObservableTextWatcher(observableTextWatcher)

        val customDivider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(context!!, R.drawable.item_space_divider_1dp)!!)
        }

        // Only the first view creation builds an adapter. Later views reuse it.
        if (!::_recyclerAdapter.isInitialized) {
            _recyclerAdapter = ThreadCommentAdapter(this)
        }

        thread_comments_recycler_view.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(customDivider)
            adapter = _recyclerAdapter
        }

        // Each button gets a ThreadClickListener that differs only by the integer passed with it.
        thread_send_button.setOnClickListener(ThreadClickListener(this, 0))
        thread_swipe_container.setOnRefreshListener(ThreadRefreshListener(this))
        thread_like_filled_button.setOnClickListener(ThreadClickListener(this, 1))
        thread_like_unfilled_button.setOnClickListener(ThreadClickListener(this, 2))
        thread_comment_button.setOnClickListener(ThreadClickListener(this, 3))
        thread_exit_comment_mode_button.setOnClickListener(ThreadClickListener(this, 4))

        // Paginate asks for more once the list is within 5 items of its end. No loading row is
        // added.
        Paginate.with(thread_comments_recycler_view, this)
            .setLoadingTriggerThreshold(5)
            .addLoadingListItem(false)
            .build()

        _threadViewModel.getThread()

        _feedwallViewModel.setComponent(selectedComponent.component)
        // With a parent id, the screen was opened from a feed wall row. In that case the enter
        // transition waits until setupWithThread starts it (or hands off to
        // ThreadAttachmentLayoutListener), and the transition-end listener fetches the parent.
        // Otherwise the parent is fetched at once.
        if (selectedComponent.parentThreadId != null) {
            postponeEnterTransition()
        } else {
            _threadViewModel.getThreadAsParent()
        }

        // Reading the lazy property registers the Pusher observer.
        _pusherViewModel
    }

    override fun onReportThread(threadId: Int) {
        // The thread id is appended to the subject, so thread 17 gives the report subject followed
        // by "17".
        requireActivity().shareEmail(getString(R.string.email_report_subject_feedwall_post) + threadId)
    }

    override fun onCopyThreadLink(threadId: Int) {
        val threadLink = _feedwallViewModel.getThreadLink(selectedComponent.channelId, threadId)
        // If no clipboard service is returned, nothing is copied, but the success snackbar still
        // shows. The clip label is empty.
        val clipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = ClipData.newPlainText("", threadLink)
        clipboardManager?.setPrimaryClip(clipData)
        showSnackbar(
            resources.getString(R.string.feedwall_copy_link_success),
            R.color.snackbar_green_background_color
        )
    }

    override fun onDeleteThread(threadId: Int) {
        // updateThreadFragmentState handles the ThreadDeleted model by showing a snackbar and
        // popping this screen.
        _threadViewModel.deleteThread()
    }

    override fun onCommentClick(position: Int) {
        // Navigates with this thread's channel, thread id and component.
        navigate(
            FeedWallThreadDirections(
                selectedComponent.channelId,
                selectedComponent.threadId,
                selectedComponent.component
            )
        )
    }

    override fun onUserClick(userId: String) {
        navigate(UserProfileDirections.openUserProfile(userId))
    }

    fun deleteComment(commentId: Int) {
        _threadViewModel.deleteComment(commentId)
    }

    fun editComment(commentId: Int) {
        // If the view model answers with FeedWallUIModel.EditComment, enterEditCommentMode runs.
        _threadViewModel.getCommentToEdit(commentId)
    }

    /** The view model, for the screen's listeners (ThreadClickListener, FeedWallThreadActionHandler). */
    val threadViewModel: FeedWallThreadViewModel get() = _threadViewModel

    /** The row of the comment being edited (EnterEditModeRunnable marks it). */
    val editingHolder: CommentViewHolder? get() = editingCommentViewHolder

    /** A view of the screen's layout (ThreadAttachmentLayoutListener). */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /** The button that leaves the comment being edited as it was. */
    fun leaveCommentEditMode() {
        // The view model is told to cancel even when no edit is active. The local state is reset
        // only while editing.
        _threadViewModel.cancelEditComment()
        if (isEditingComment) exitCommentEditMode()
    }

    /** Edit the thread: the post screen with its text. */
    fun editThread(threadId: Int) {
        // Opens the post screen for the given thread in this screen's channel and component.
        navigate(PostFeedWallThreadDirections(selectedComponent.channelId, threadId, selectedComponent.component))
    }

    fun updateThreadIsLikedStatus(isLiked: Boolean) {
        _threadViewModel.updateThreadIsLikedStatus(isLiked)
    }

    fun showCommentOptionsPopup(commentId: Int, user: UserDomainModel, holder: CommentViewHolder) {
        // The saved position is what enterEditCommentMode later uses to find the row to edit.
        editingCommentPosition = holder.adapterPosition
        _threadViewModel.setupCommentOptionPopup(user, commentId)
        hideKeyboard()
    }

    /**
     * Receives models from both view models. Any case not listed is ignored.
     */
    private fun updateThreadFragmentState(uiModel: FeedWallUIModel) {
        when (uiModel) {
            is FeedWallUIModel.RefreshFinished -> {
                isLoading = false
                thread_swipe_container.isRefreshing = false
            }
            is FeedWallUIModel.CommentsReady -> {
                // Comments reach the adapter only after this model arrives.
                observe(_threadViewModel.commentsLiveData, ::onCommentListSubmit)
            }
            is FeedWallUIModel.CommentsPageLoaded -> {
                // Stores the cursor and the end-of-list state, then frees Paginate for the next
                // request.
                lastCommentId = uiModel.lastCommentId
                hasLoadedAllComments = !uiModel.hasMore
                isLoading = false
            }
            is FeedWallUIModel.CommentPosted -> {
                // Jumps back to the first row before confirming the post.
                thread_comments_recycler_view.scrollToPosition(0)
                showSnackbar(
                    resources.getString(R.string.feedwall_post_comment_success),
                    R.color.snackbar_green_background_color
                )
            }
            is FeedWallUIModel.ScrollToTop -> {
                thread_comments_recycler_view.scrollToPosition(0)
            }
            is FeedWallUIModel.CommentEdited -> {
                // Clearing the input goes through afterTextChanged while still editing, so the row
                // text is blanked too before exitCommentEditMode rebinds the row.
                thread_comment_edit_text.setText("")
                exitCommentEditMode()
                showSnackbar(
                    resources.getString(R.string.feedwall_edit_comment_success),
                    R.color.snackbar_green_background_color
                )
            }
            is FeedWallUIModel.ConnectionRefreshed -> {
                thread_swipe_container.isRefreshing = false
                showSnackbar(
                    resources.getString(R.string.connection_refreshed_successfully),
                    R.color.snackbar_green_background_color
                )
            }
            is FeedWallUIModel.ShowThreadOptions -> {
                val threadPopupView = layoutInflater.inflate(
                    R.layout.popup_feedwall_thread_options,
                    view?.findViewById<CoordinatorLayout>(R.id.main_root_view)
                )
                // The popup is centered over this fragment's view. Its callback is this fragment,
                // so the chosen option comes back through onReportThread, onCopyThreadLink or
                // onDeleteThread.
                ThreadOptionPopup.create(
                    activity!!,
                    uiModel.threadId,
                    uiModel.user,
                    uiModel.isAuthor,
                    threadPopupView
                ).apply {
                    isTouchable = true
                    setBackgroundDrawable(ColorDrawable())
                    setTouchInterceptor(this)
                    callback = this@FeedWallThreadFragment
                    showAtLocation(this@FeedWallThreadFragment.view, Gravity.CENTER, 0, 0)
                }
            }
            is FeedWallUIModel.ShowCommentOptions -> {
                val commentPopupView = layoutInflater.inflate(
                    R.layout.popup_feedwall_comment_options,
                    view?.findViewById<CoordinatorLayout>(R.id.main_root_view)
                )
                // Built the same way as the thread popup. Its callback is this fragment as the
                // CommentOptionsListener.
                CommentOptionPopup(
                    activity!!,
                    uiModel.commentId,
                    uiModel.user,
                    uiModel.isAuthor,
                    commentPopupView
                ).apply {
                    isTouchable = true
                    setBackgroundDrawable(ColorDrawable())
                    setTouchInterceptor(this)
                    callback = this@FeedWallThreadFragment
                    showAtLocation(this@FeedWallThreadFragment.view, Gravity.CENTER, 0, 0)
                }
            }
            is FeedWallUIModel.ThreadDeleted -> {
                showSnackbar(
                    resources.getString(R.string.feedwall_delete_post_success),
                    R.color.snackbar_green_background_color
                )
                // The thread no longer exists, so the screen is popped right after the snackbar.
                findNavController().popBackStack()
            }
            is FeedWallUIModel.CommentDeleted -> {
                showSnackbar(
                    resources.getString(R.string.feedwall_delete_comment_success),
                    R.color.snackbar_green_background_color
                )
            }
            is FeedWallUIModel.EditComment -> {
                enterEditCommentMode(uiModel.comment)
            }
            else -> {}
        }
    }

    /**
     * Ending a previous edit first restores that row before another is marked.
     * findViewHolderForAdapterPosition returns null for an off-screen row. On the next layout of
     * the swipe container, while a position is set, EnterEditModeRunnable is posted 200 ms later
     * on this thread's Handler.
     */
    private fun enterEditCommentMode(comment: FeedWallCommentDomainModel) {
        if (isEditingComment) {
            exitCommentEditMode()
        }
        isEditingComment = true
        editingComment = comment
        editingCommentViewHolder = thread_comments_recycler_view
            .findViewHolderForAdapterPosition(editingCommentPosition!!) as CommentViewHolder?
        thread_swipe_container.addOnLayoutChangeListener(
            LayoutChangeListener({
                if (editingCommentPosition != null) {
                    Handler().postDelayed(EnterEditModeRunnable(this, 0), 200L)
                }
            }, 1)
        )
        // Clearing and then appending leaves the cursor after the comment text. The watcher is
        // added only after the text is filled, so the initial fill is not mirrored into the row.
        thread_comment_edit_text.run {
            setText("")
            append(comment.message)
            requestFocus()
            showKeyboard()
            addTextChangedListener(this@FeedWallThreadFragment)
        }
        // Replaced with null in exitCommentEditMode.
        thread_nested_scroll_view.setOnTouchListener(EatTouchListener(1))
    }

    private fun onThreadUpdate(thread: FeedWallThreadDomainModel?) {
        // A null thread from the LiveData is ignored.
        thread?.let { setupWithThread(it) }
    }

    /**
     * wasThreadLoaded is taken before anything changes. Avatars and the user click listener are
     * set up only on the first bind after creation or resume, while names, date, text, likes and
     * counts are refreshed on every bind.
     */
    private fun setupWithThread(thread: FeedWallThreadDomainModel) {
        val wasThreadLoaded = isThreadLoaded
        if (thread.isPostedByEvent) {
            thread_avatar_layout.apply {
                val eventLogo = thread.eventLogo
                if (eventLogo != null && !wasThreadLoaded) {
                    // The placeholder is cleared before the logo URL is loaded.
                    setPlaceholder("", "")
                    setAvatar(eventLogo.url)
                }
                thread.eventName?.let { setName(it, "") }
                hideDescription()
                hideBadge()
            }
        } else {
            val user = thread.user
            thread_avatar_layout.setName(user.firstName, user.lastName)
            thread_avatar_layout.setDescription(user.jobTitle, user.company)
            if (!wasThreadLoaded) {
                val avatar = user.avatar
                if (avatar == null) {
                    thread_avatar_layout.setPlaceholder(user.firstName, user.lastName)
                } else {
                    val avatarUrl = avatar.url
                    // With NetworkPolicy.OFFLINE, Picasso loads the avatar from its cache only and
                    // skips the network.
                    Picasso.get()
                        .load(avatarUrl)
                        .noFade()
                        .transform(CircleTransformation())
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .into(
                            thread_avatar_layout.findViewById<ImageView>(R.id.avatar_image_view),
                            AvatarLoadCallback(3, avatarUrl, this)
                        )
                }
                // Only set for user posts, not event posts.
                setOnUserClickListener(user.id)
            }
        }

        // The created time is turned into a display category. For example, a MinutesElapsedTime of
        // 5 is formatted into the time_duration_minutes string, while an absolute date is shown as
        // given.
        when (val elapsedTimeDomainModel = DateFormatter.toElapsedTime(thread.createdAt)) {
            is JustNowElapsedTime -> {
                thread_avatar_layout.setDate(resources.getString(R.string.time_just_now_uppercase))
            }
            is MinutesElapsedTime -> {
                val format = context!!.resources.getString(R.string.time_duration_minutes)
                thread_avatar_layout.setDate(String.format(format, elapsedTimeDomainModel.minutes))
            }
            is HoursElapsedTime -> {
                val format = context!!.getString(R.string.time_duration_hours, elapsedTimeDomainModel.hours)
                thread_avatar_layout.setDate(String.format(format))
            }
            is DateElapsedTime -> {
                thread_avatar_layout.setDate(elapsedTimeDomainModel.date)
            }
        }

        // An empty message leaves any text already shown.
        if (thread.message.isNotEmpty()) {
            thread_content_text_view.text = thread.message
        }
        // Only one of the two like buttons is visible at a time. Each has its own click code and
        // transition name.
        if (thread.isLiked) {
            thread_like_unfilled_button.gone()
            thread_like_filled_button.visible()
        } else {
            thread_like_unfilled_button.visible()
            thread_like_filled_button.gone()
        }
        thread_likes_counter_text_view.text = thread.likesCount.toString()
        thread_comments_counter_text_view.text = thread.commentsCount.toString()
        // The listener is replaced on each bind, so the popup always uses the latest thread's
        // user.
        thread_3_dots_button.setOnClickListener {
            hideKeyboard()
            _threadViewModel.setupThreadOptionPopup(thread.user)
        }
        // With an attachment, the postponed transition is left to ThreadAttachmentLayoutListener,
        // which gets the root view, this fragment and the thread. Without one, it starts here.
        if (thread.attachment != null) {
            val rootView = view!!
            rootView.viewTreeObserver.addOnGlobalLayoutListener(
                ThreadAttachmentLayoutListener(rootView, this, thread)
            )
        } else {
            startPostponedEnterTransition()
        }
        if (!isThreadLoaded) {
            isThreadLoaded = true
        }
    }

    private fun setOnUserClickListener(userId: String) {
        thread_avatar_layout.setOnViewClickListener { onUserClick(userId) }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleNetworkState(networkUIModel)
    }

    private fun onCommentTextValidationUpdate(isValid: Boolean?) {
        // Throws if a null validation value arrives. A valid comment enables the send button and
        // tints its icon with the event's primary color; otherwise the button is disabled and the
        // icon grey-tinted.
        if (isValid!!) {
            thread_send_button.isEnabled = true
            thread_send_image_view.setColorFilter(
                Color.parseColor(_eventColors.primaryColor),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            thread_send_button.isEnabled = false
            thread_send_image_view.setColorFilter(
                ContextCompat.getColor(context!!, R.color.disabled_button_color),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    private fun onCommentListSubmit(comments: PagedList<FeedWallCommentDomainModel>) {
        // The adapter diffs the submitted PagedList against the current one.
        _recyclerAdapter.submitList(comments)
    }

    private fun onConnectionStatusChange(isConnected: Boolean?) {
        // A null status is ignored.
        if (isConnected != null) {
            if (isConnected) {
                onConnectionAvailable()
            } else {
                onConnectionUnavailable()
            }
        }
    }

    private fun updateComponent(message: PusherMessageModel) {
        val viewModel = _threadViewModel
        // Channel updates and comment changes are filtered to this screen's channel or thread.
        // Deletions are passed to the view model whatever their ids. getMorePages(null) reloads
        // from the first page.
        when (message) {
            is ChannelDeletedMessage -> {
                viewModel.deleteLocalChannel(message.channelId)
            }
            is ChannelUpdatedMessage -> {
                if (message.channelId == viewModel.channelId) {
                    viewModel.refreshThread()
                }
            }
            is ThreadDeletedMessage -> {
                viewModel.deleteLocalThread(message.threadId)
            }
            is ThreadCommentsChangedMessage -> {
                if (message.threadId == viewModel.threadId) {
                    viewModel.getMorePages(null)
                }
            }
            is CommentDeletedMessage -> {
                viewModel.deleteLocalComment(message.commentId)
            }
            else -> {}
        }
    }

    /**
     * A missing editingCommentViewHolder is skipped. It restores the row
     * background, clears the input and rebinds the row, so the adapter redraws it from its data
     * and the mirrored preview is dropped.
     */
    private fun exitCommentEditMode() {
        // The flag is cleared first, so the setText("") below is not mirrored into the row by
        // afterTextChanged.
        isEditingComment = false
        thread_exit_comment_mode_button.gone()
        thread_nested_scroll_view.setOnTouchListener(null)
        editingCommentViewHolder?.let { holder ->
            holder.itemView.setOnTouchListener(null)
            // Throws if the holder has no containerView.
            holder.containerView!!.findViewById<ConstraintLayout>(R.id.comment_root_view)
                .setBackgroundColor(ContextCompat.getColor(context!!, R.color.white_100))
        }
        editingCommentViewHolder = null
        thread_comment_edit_text.setText("")
        thread_comment_edit_text.removeTextChangedListener(this)

        // The position is kept after exit. Rebinding it makes the adapter redraw the row from its
        // data.
        editingCommentPosition?.let { position ->
            _recyclerAdapter.notifyItemChanged(position)
        }
    }

    companion object {
        /** The position the decompiled listeners name (no row). */
        @JvmField val DEFAULT_POSITION = 0
    }
}
