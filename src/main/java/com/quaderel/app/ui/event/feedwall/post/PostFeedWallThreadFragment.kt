/*
 * Runs the screen for writing a new feed-wall post or editing an existing one, where a thread id
 * of -1 means a new post. onAttach injects dependencies, onCreate hands the navigation arguments
 * to FeedWallThreadViewModel, and onViewCreated styles the views, binds text validation and starts
 * loading. From then on the view model drives the screen through observed streams for UI state,
 * network errors, thread text, validation and connectivity. An image attachment goes from the
 * gallery picker to CameraActivity, then comes back as a bitmap in the shared ImageCache, is
 * uploaded by the view model and returns as AttachmentLoaded. A Saved state leaves the screen, and
 * every view lookup goes through a cache that is cleared when the view is destroyed.
 */
package com.quaderel.app.ui.event.feedwall.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import attachmentpicker.AttachmentPickerListener
import cache.ImageCache
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.widget.textChanges
import com.quaderel.app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.hideKeyboard
import com.quaderel.app.extension.hideNoConnectionMessage
import com.quaderel.app.extension.navigate
import com.quaderel.app.extension.setTitle
import com.quaderel.app.extension.setupRootView
import com.quaderel.app.extension.showNoConnectionMessage
import com.quaderel.app.extension.showSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.camera.CameraActivity
import com.quaderel.app.ui.event.feedwall.FeedWallUIModel
import com.quaderel.app.ui.event.feedwall.thread.FeedWallThreadViewModel
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.feedwall.model.FeedWallThreadDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import com.rengwuxian.materialedittext.MaterialEditText
import dagger.android.support.AndroidSupportInjection
import deeplinks.feedWallDeepLink
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import layoutlisteners.AttachmentLayoutListener
import loading.LoadingScreen
import loadingstate.LoadingObserver
import com.quaderel.app.extension.observe
import app.analytics2.ScreenOnTimer
import screenviews.logScreenView
import viewmodel.ViewModelFactory
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import com.quaderel.app.extension.showKeyboard

class PostFeedWallThreadFragment : Fragment(), AttachmentPickerListener {

    /**
     * Holds the event component, channel id and thread id; every lifecycle method below reads from
     * it.
     */
    private val navArgs by navArgs<PostFeedWallThreadFragmentArgs>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onViewCreated and read again in onThreadValidationUpdate to restore the enabled
     * send-button colours, so it must be assigned before any validation update arrives.
     */
    private lateinit var _eventColors: EventColorsDomainModel

    private val loadingScreen by lazy {
        LoadingScreen(this)
    }

    /**
     * The first access registers all five observers, and that first access is the with block in
     * onCreate, so each observer is registered once per fragment instance.
     */
    private val threadViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(FeedWallThreadViewModel::class.java)
            .apply {
                observe(uiState, ::updatePostFeedWallThreadFragmentState)
                observe(networkState, ::updateNetworkState)
                observe(thread, ::onThreadUpdate)
                observe(validation, ::onThreadValidationUpdate)
                observe(connectionStatus, ::onConnectionStatusChange)
            }
    }

    private val mainViewModel by lazy {
        // Scoped to the activity so the event colours are shared with it. The !! throws if the
        // fragment is no longer attached.
        ViewModelProvider(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    @Inject
    lateinit var cameraCache: ImageCache

    /**
     * The attachment the view model last reported, or null once removeAttachment runs.
     */
    private var attachment: AttachmentDomainModel? = null

    /**
     * Maps view ids to views of the current view hierarchy; onDestroyView empties it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // Looks a view up once and caches it; yields null while the fragment has no view.
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewCached(id: Int): T {
        // A cache hit skips findViewById entirely. A miss is stored only when the lookup finds a
        // view.
        val found = viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
        return found as T
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory and cameraCache are set before
        // any lazy view model or result handler uses them.
        AndroidSupportInjection.inject(this)

        val viewTag = ViewTag.FeedWallNewThreadViewTag
        // Both the screen timer and the screen-view log are keyed by component id and channel id
        // as a string.
        ScreenOnTimer(viewTag, navArgs.component.id, navArgs.channelId.toString()).attach(this)
        logScreenView(viewTag, navArgs.component.id, navArgs.channelId.toString())

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ids must be in place before onViewCreated calls initialize and loadThreadDetails,
        // which read them from the view model.
        with(threadViewModel) {
            eventId = navArgs.component.eventId
            componentId = navArgs.component.id
            channelId = navArgs.channelId
            threadId = navArgs.threadId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_post_feedwall_thread,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, a recreated view would be served stale views from the destroyed hierarchy.
        viewCache.clear()
    }

    /**
     * Clearing the image drawable and hiding the frame also makes handleBackPress treat the post
     * as having no attachment.
     */
    override fun removeAttachment() {
        attachment = null

        with(findViewCached<ImageView>(R.id.post_thread_attachment_image_view)) {
            setImageDrawable(null)
        }

        with(findViewCached<FrameLayout>(R.id.post_thread_attachment_frame_layout)) {
            hide()
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the screen loses focus.
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRootView(findViewCached<CoordinatorLayout>(R.id.post_thread_root_coordinator_layout))

        // Shows or hides the loading screen as the view model's loading stream changes.
        LoadingObserver(this, loadingScreen, threadViewModel.loading)

        when (navArgs.threadId) {
            -1 -> setTitle(getString(R.string.feedwall_add_post_title))
            else -> setTitle(getString(R.string.feedwall_edit_post))
        }

        // The toolbar's exit button goes through the same discard check as the system back button.
        activity?.let { fragmentActivity ->
            (fragmentActivity.findViewById<View>(R.id.main_toolbar) as MeetingAppBar?)?.apply {
                setOnExitClickListener {
                    this@PostFeedWallThreadFragment.handleBackPress()
                }
            }
        }

        // The !! throws if the activity's view model has no event colours yet, and parseColor
        // throws on a malformed colour string.
        _eventColors = mainViewModel.eventColors!!

        val eventColor = Color.parseColor(_eventColors.primaryColor)
        val eventColorOnPrimary = Color.parseColor(_eventColors.textColor)

        with(findViewCached<MaterialEditText>(R.id.post_thread_edit_text)) {
            setPrimaryColor(eventColor)
        }

        with(findViewCached<MaterialButton>(R.id.post_thread_send_button)) {
            backgroundTintList = ColorStateList.valueOf(eventColor)
            setTextColor(eventColorOnPrimary)
        }

        with(findViewCached<MaterialButton>(R.id.post_thread_attachment_button)) {
            backgroundTintList = ColorStateList.valueOf(eventColor)
        }

        with(findViewCached<ImageView>(R.id.post_thread_attachment_button_icon_image_view)) {
            imageTintList = ColorStateList.valueOf(eventColorOnPrimary)
        }

        // Each emission is timestamped and then mapped back to the current text, so the view model
        // receives plain strings. The timestamp is not passed on.
        val postLengthObservable =
            findViewCached<MaterialEditText>(R.id.post_thread_edit_text)
                .textChanges()
                .timestamp(TimeUnit.MILLISECONDS)
                .map {
                    it.value().toString()
                }

        // The view model decides whether the text is valid and reports the result through its
        // validation stream, which drives onThreadValidationUpdate.
        threadViewModel.bindValidation(postLengthObservable)

        with(findViewCached<TextView>(R.id.post_thread_date_text_view)) {
            text = this@PostFeedWallThreadFragment.resources.getString(R.string.time_now_uppercase)
        }

        with(findViewCached<MaterialButton>(R.id.post_thread_attachment_button)) {
            setOnClickListener { openGallery() }
        }

        with(findViewCached<FrameLayout>(R.id.post_thread_remove_attachment_button)) {
            setOnClickListener { removeAttachment() }
        }

        with(findViewCached<MaterialButton>(R.id.post_thread_send_button)) {
            setOnClickListener { threadViewModel.sendPost() }
        }

        findViewCached<MaterialEditText>(R.id.post_thread_edit_text).apply {
            requestFocus()
            showKeyboard(this)
        }

        // Passing the fragment as owner ties the callback to its lifecycle. Because the callback
        // is enabled, it takes over back presses while the screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )

        // Called after the bindings are set up. Only an edit (thread id other than -1) loads
        // existing details, which then arrive in onThreadUpdate.
        threadViewModel.initialize()

        if (navArgs.threadId != -1) {
            threadViewModel.loadThreadDetails()
        }
    }

    /**
     * Leaves the screen directly when nothing would be lost; whitespace-only text counts as empty.
     */
    private fun handleBackPress() {
        val postHasText = findViewCached<MaterialEditText>(R.id.post_thread_edit_text)
            .text.toString().isNotBlank()

        val attachmentIsVisible =
            findViewCached<FrameLayout>(R.id.post_thread_attachment_frame_layout).isVisible

        // Either unsaved text or a visible attachment frame triggers a confirmation. Accepting
        // navigates up, and cancelling the dialog keeps the user on the screen.
        if (postHasText || attachmentIsVisible) {
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.unsaved_changes_message))
                .setPositiveButton(R.string.accept_capital_letters) { _, _ ->
                    findNavController().navigateUp()
                }
                .setOnCancelListener { }
                .show()
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * UserLoaded, AttachmentLoaded and Saved are handled; any other state is ignored.
     */
    private fun updatePostFeedWallThreadFragmentState(uiModel: FeedWallUIModel) {
        when (uiModel) {
            is FeedWallUIModel.UserLoaded -> setUserData(uiModel.user)
            is FeedWallUIModel.AttachmentLoaded -> {
                with(uiModel.attachment) {
                    attachment = this

                    // A null attachment only clears the field, and the frame's visibility is left
                    // as it is.
                    if (this != null) {
                        val imageView =
                            findViewCached<FrameLayout>(R.id.post_thread_attachment_frame_layout)
                        // AttachmentLayoutListener receives the frame, the attachment and this
                        // fragment once layout runs, before the frame is shown.
                        imageView.viewTreeObserver.addOnGlobalLayoutListener(
                            AttachmentLayoutListener(
                                frameLayout = imageView,
                                attachment = this,
                                fragment = this@PostFeedWallThreadFragment
                            )
                        )
                        imageView.show()
                    }
                }
            }
            is FeedWallUIModel.Saved -> {
                // Builds a feed-wall deep link for the same event, component and channel, passing
                // null and true as the last two arguments.
                val deepLink = feedWallDeepLink(
                    navArgs.component.eventId,
                    navArgs.component.id,
                    navArgs.channelId,
                    null,
                    true
                )
                // The pop is inclusive, so the feed wall and this screen are both removed before
                // the exit action opens the wall again.
                val navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.feedWallFragment, true)
                    .build()
                val action = PostFeedWallThreadFragmentDirections.exitPostFeedWallThread(
                    navArgs.component,
                    deepLink
                )
                navigate(action, navOptions = navOptions)
            }
            else -> Unit
        }
    }

    /**
     * Offline, server-unavailable and message states each become a one-button dialog; every other
     * state goes to the shared handleNetworkState.
     */
    private fun updateNetworkState(networkUI: NetworkUIModel) {
        when (networkUI) {
            is NetworkUIModel.Offline -> {
                val message = resources.getString(R.string.connection_offline_text)
                showMessage(message)
            }
            is NetworkUIModel.ServerUnavailable -> {
                val message = resources.getString(R.string.error_server_unavailable)
                showMessage(message)
            }
            is NetworkUIModel.Message -> showMessage(networkUI.message)
            else -> handleNetworkState(networkUI)
        }
    }

    private fun onThreadUpdate(thread: FeedWallThreadDomainModel?) {
        // A null thread or null text leaves the field untouched.
        thread?.text?.let { threadText ->
            with(findViewCached<TextView>(R.id.post_thread_edit_text)) {
                // Clearing before appending makes the field hold exactly the loaded text.
                setText("")
                append(threadText)
            }
        }
    }

    private fun onThreadValidationUpdate(validation: Boolean?) {
        with(findViewCached<MaterialButton>(R.id.post_thread_send_button)) {
            // The !! means a null validation value throws.
            when (validation!!) {
                // Valid input enables the button in the event's primary and text colours, matching
                // the styling in onViewCreated.
                true -> {
                    isEnabled = true
                    backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(_eventColors.primaryColor))
                    setTextColor(Color.parseColor(_eventColors.textColor))
                }
                // Invalid input disables the button and switches it to the disabled and white
                // colour resources.
                false -> {
                    isEnabled = false
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(context, R.color.disabled_button_color)
                    )
                    setTextColor(
                        ContextCompat.getColor(context, R.color.white_100)
                    )
                }
            }
        }
    }

    private fun onConnectionStatusChange(isConnected: Boolean?) {
        // A null status returns early and changes neither the shown nor the hidden message.
        when (isConnected ?: return) {
            true -> hideNoConnectionMessage()
            false -> showNoConnectionMessage()
        }
    }

    /**
     * A one-button dialog whose button only dismisses it.
     */
    private fun showMessage(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.accept_capital_letters) { _, _ -> }
            .show()
    }

    /**
     * Lets the user pick any image type through a chooser; the result comes back in
     * onActivityResult under REQUEST_CODE_GALLERY.
     */
    override fun openGallery() {
        val intent = Intent().apply {
            type = "image/*"
            action = Intent.ACTION_GET_CONTENT
        }

        startActivityForResult(
            Intent.createChooser(intent, resources.getString(R.string.select_picture)),
            REQUEST_CODE_GALLERY
        )
    }

    /**
     * Hands the picked image uri to CameraActivity as intent data; its result returns under
     * REQUEST_CODE_CAMERA.
     */
    override fun openCamera(uri: Uri) {
        val intent = Intent(context, CameraActivity::class.java)

        intent.data = uri

        startActivityForResult(
            intent,
            REQUEST_CODE_CAMERA
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intentData: Intent?) {
        super.onActivityResult(requestCode, resultCode, intentData)

        // Results that are not RESULT_OK, or that carry other request codes, fall through and do
        // nothing.
        when {
            requestCode == REQUEST_CODE_GALLERY &&
                resultCode == Activity.RESULT_OK -> {
                // A gallery result without a uri ends the handling silently.
                val data = intentData?.data ?: return
                openCamera(data)
            }
            requestCode == REQUEST_CODE_CAMERA &&
                resultCode == Activity.RESULT_OK -> {
                // The bitmap is read from the shared ImageCache under the key "camera_result". Any
                // other type in that slot makes the cast throw, and a missing entry shows a red
                // error snackbar.
                val bitmap = cameraCache.get("camera_result") as Bitmap?

                if (bitmap != null) {
                    threadViewModel.uploadCameraImage(bitmap)
                } else {
                    val message = getString(R.string.error_server_unavailable)
                    showSnackbar(message, R.color.snackbar_red_background_color)
                }
            }
        }
    }

    private fun setUserData(user: UserDomainModel) {
        with(findViewCached<PersonView>(R.id.post_thread_avatar_layout)) {
            // Binds the user to the avatar view with both flags set to false.
            bind(user, false, false)
        }

        with(findViewCached<PersonView>(R.id.post_thread_avatar_layout)) {
            // Tapping the avatar opens the profile of the user who was bound.
            setOnAvatarClickListener {
                navigate(PostFeedWallThreadFragmentDirections.actionGotoProfile(user.id))
            }
        }
    }

    companion object {
        /**
         * The two codes must stay distinct, because onActivityResult routes on them.
         */
        private const val REQUEST_CODE_GALLERY = 42
        private const val REQUEST_CODE_CAMERA = 8421
    }
}
