package com.quaderel.app.ui.event.feedwall.thread

import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import app.analytics2.ScreenOnTimer
import com.quaderel.app.extension.showOffline
import com.quaderel.app.extension.showOnline
import com.quaderel.app.ui.event.feedwall.FeedWallUIModel
import com.quaderel.app.ui.event.feedwall.FeedWallViewModel
import com.quaderel.app.ui.event.feedwall.connectionStatus
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.pusher.inboxUpdates
import com.quaderel.wire.R
import kotlinx.android.synthetic.main.fragment_feedwall_thread.*

// What the thread screen (FeedWallThreadFragment) calls on its neighbours, under the names it uses.

fun ScreenOnTimer.startRecording(owner: LifecycleOwner) = start(owner)

/** The realtime feed wall changes (channels, threads and comments deleted or changed). */
val PusherViewModel.commentModified: LiveData<PusherMessageModel> get() = inboxUpdates

/** The feed wall's states (the thread screen reacts to the ones of a single thread). */
@Suppress("UNCHECKED_CAST")
val FeedWallViewModel.uiModel: LiveData<FeedWallUIModel> get() = loadingState as LiveData<FeedWallUIModel>

/** True while connected. */
val FeedWallViewModel.featureUnavailable: LiveData<Boolean> get() = connectionStatus

/** The link of a thread (copied from its options popup). */
fun FeedWallViewModel.getThreadLink(channelId: Int, threadId: Int): String = getPagedThreadsUrl(channelId, threadId)

fun Fragment.onConnectionAvailable() = showOnline()

fun Fragment.onConnectionUnavailable() = showOffline()

/** Snackbars find the screen's root coordinator layout by themselves (Snackbar.make goes up to it). */
@Suppress("UNUSED_PARAMETER")
fun Fragment.showSnackbarRoot(root: View) = Unit

/** While a comment is edited, touches on the thread's scroll view are eaten (kind 1). */
class EatTouchListener(private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean = kind == 1
}

/**
 * Marks the row of the comment being edited (kind 0): its background tinted and its touches eaten,
 * and the button that leaves the edit mode shown.
 */
class EnterEditModeRunnable(private val fragment: FeedWallThreadFragment, private val kind: Int) : Runnable {
    override fun run() {
        val holder = fragment.editingHolder ?: return
        holder.itemView.setOnTouchListener(EatTouchListener(1))
        holder.itemView.findViewById<View>(R.id.comment_root_view)
            .setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.disabled_button_color))
        fragment.thread_exit_comment_mode_button.visibility = View.VISIBLE
    }
}

/** The post screen (to edit a thread) from the thread screen, with the arguments the feed wall's action gives it. */
fun PostFeedWallThreadDirections(channelId: Int, threadId: Int, component: com.quaderel.domain.component.model.ComponentDomainModel) =
    object : androidx.navigation.NavDirections {
        override fun getActionId(): Int = R.id.postFeedWallThreadFragment

        override fun getArguments() = app.events.ActionFeedWallFragmentToPostFeedWallThreadFragment(channelId, threadId, component).arguments
    }
