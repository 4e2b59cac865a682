/*
 * Request body for changing the user's profile; Gson writes each property under the JSON key in
 * its annotation.
 */
package com.quaderel.data.rest.model.user

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable. Several names differ from their keys: companyName is sent as
 * company, phone as phone_number, description as biography and avatarId as picture_id.
 */
data class UpdateUserBody(
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("company") val companyName: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("phone_number") val phone: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("facebook_url") val facebookProfile: String?,
    @SerializedName("linked_in_url") val linkedinProfile: String?,
    @SerializedName("twitter_url") val twitterProfile: String?,
    @SerializedName("instagram_url") val instagramProfile: String?,
    @SerializedName("youtube_url") val youtubeProfile: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("biography") val description: String?,
    @SerializedName("is_visible") val isVisible: Boolean?,
    @SerializedName("picture_id") val avatarId: Int?,
    @SerializedName("tag_ids") val tagIds: List<Int>?
)
