package com.quaderel.app.ui.event.feedwall.post

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import app.analytics2.ScreenOnTimer
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import feedwall.FeedWallFragmentArgs
import navigation.UserProfileDirections

/**
 * Arguments of PostFeedWallThreadFragment (ActionFeedWallFragmentToPostFeedWallThreadFragment writes
 * them): the channel, the thread to edit (-1 for a new one) and the feed wall component.
 */
data class PostFeedWallThreadFragmentArgs(
    val channelId: Int,
    val threadId: Int,
    val component: ComponentDomainModel,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostFeedWallThreadFragmentArgs {
            bundle.classLoader = PostFeedWallThreadFragmentArgs::class.java.classLoader
            val component = bundle.get("component") as ComponentDomainModel?
                ?: throw IllegalArgumentException("Required argument \"component\" is missing")
            return PostFeedWallThreadFragmentArgs(bundle.getInt("channel_id"), bundle.getInt("thread_id", -1), component)
        }
    }
}

/** Where the post screen goes: back to the feed wall (at the channel's deep link), or an author's profile. */
object PostFeedWallThreadFragmentDirections {
    fun exitPostFeedWallThread(component: ComponentDomainModel, deepLink: String?): NavDirections = object : NavDirections {
        override fun getActionId(): Int = R.id.exit_post_feed_wall_thread

        override fun getArguments(): Bundle = FeedWallFragmentArgs(component, deepLink).toBundle()
    }

    fun actionGotoProfile(userId: String): NavDirections = UserProfileDirections.openUserProfile(userId)
}

fun ScreenOnTimer.attach(owner: LifecycleOwner) = start(owner)

/** The colour of text on the event's primary colour (the feed wall's header text colour). */
val com.quaderel.domain.event.model.EventColorsDomainModel.textOnPrimaryColor: String get() = textColor
