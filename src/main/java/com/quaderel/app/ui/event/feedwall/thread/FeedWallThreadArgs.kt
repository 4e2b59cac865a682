package com.quaderel.app.ui.event.feedwall.thread

import android.os.Bundle
import androidx.navigation.NavArgs
import com.quaderel.domain.component.model.ComponentDomainModel
import java.io.Serializable

/**
 * Arguments of FeedWallThreadFragment (ActionFeedWallFragmentToFeedWallThreadFragment writes them):
 * the feed wall component, the channel, the thread, and the key of the list row's shared elements
 * (null when the thread is not opened from a row).
 */
data class FeedWallThreadArgs(
    val component: ComponentDomainModel,
    val channelId: Int,
    val threadId: Int,
    val parentThreadId: String? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("component", component as Serializable)
        putInt("channel_id", channelId)
        putInt("thread_id", threadId)
        putString("shared_transition_key", parentThreadId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedWallThreadArgs {
            bundle.classLoader = FeedWallThreadArgs::class.java.classLoader
            val component = bundle.get("component") as ComponentDomainModel?
                ?: throw IllegalArgumentException("Required argument \"component\" is missing")
            return FeedWallThreadArgs(component, bundle.getInt("channel_id"), bundle.getInt("thread_id"), bundle.getString("shared_transition_key"))
        }
    }
}

/** Opens a thread of a channel (without a list row to animate from). */
data class FeedWallThreadDirections(
    val channelId: Int,
    val threadId: Int,
    val component: ComponentDomainModel,
) : androidx.navigation.NavDirections {
    override fun getActionId(): Int = com.quaderel.wire.R.id.feedWallThreadFragment

    override fun getArguments(): Bundle = FeedWallThreadArgs(component, channelId, threadId).toBundle()
}
