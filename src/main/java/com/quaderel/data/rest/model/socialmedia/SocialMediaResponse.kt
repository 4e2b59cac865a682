package com.quaderel.data.rest.model.socialmedia

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

/**
 * A page of social-media news, newest first.
 */
data class SocialMediaResponse(
    @SerializedName("news") val news: List<SocialMediaNewsResponse>,
    @SerializedName("more") val more: Boolean
)

/**
 * One social-media post, shaped like a row of social_media_news.
 */
data class SocialMediaNewsResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("remote_url") val remoteUrl: String?,
    @SerializedName("channel_id") val channelId: Int,
    @SerializedName("image") val image: AttachmentResponse?
)
