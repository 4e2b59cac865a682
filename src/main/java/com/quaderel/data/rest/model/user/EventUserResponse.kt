/*
 * Gson model of an event participant's profile as the server sends it, with contact fields and
 * social links.
 */
package com.quaderel.data.rest.model.user

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

/**
 * Only id, first name and last name are non-null. id holds the user_identity_token string, not a
 * number, and picture is an attachment object rather than a URL.
 */
data class EventUserResponse(
    @SerializedName("user_identity_token") val id: String,
    @SerializedName("email") val email: String?,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("position") val position: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("biography") val biography: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("what_i_offer") val whatIOffer: String?,
    @SerializedName("what_i_need") val whatINeed: String?,
    @SerializedName("facebook_url") val facebookUrl: String?,
    @SerializedName("twitter_url") val twitterUrl: String?,
    @SerializedName("linked_in_url") val linkedInUrl: String?,
    @SerializedName("youtube_url") val youtubeUrl: String?,
    @SerializedName("instagram_url") val instagramUrl: String?,
    @SerializedName("picture") val picture: AttachmentResponse?
)
