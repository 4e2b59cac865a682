package com.quaderel.app.ui.event.feedwall

import com.google.gson.annotations.SerializedName as SerializedNameAnnotation

/**
 * Holds one message decoded by Gson, which maps the JSON key activity to action. The channel,
 * thread and comment ids are nullable, so they may be null when the message lacks them.
 */
data class FeedWallPusherMessageModel(
    @SerializedNameAnnotation("component_id") val componentId: Int,
    @SerializedNameAnnotation("activity") val action: String,
    @SerializedNameAnnotation("channel_id") val channelId: Int?,
    @SerializedNameAnnotation("thread_id") val threadId: Int?,
    @SerializedNameAnnotation("comment_id") val commentId: Int?
)
