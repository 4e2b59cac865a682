/*
 * A stored profile record within an event component. It holds an identity token, email, name,
 * position, company, country, biography, phone, what the person offers and needs, social links,
 * timestamps and a list of form field responses.
 */
package com.quaderel.data.rest.model.tormetor

import com.google.gson.annotations.SerializedName

/**
 * Only id, eventComponentId, the two timestamps and responses are non-null, and every profile
 * field may be absent. Each entry in responses pairs a field id with its optional answer, and the
 * list itself is required even when empty.
 */
data class TormeTorResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("event_component_id") val eventComponentId: Int,
    @SerializedName("user_identity_token") val userIdentityToken: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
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
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("responses") val responses: List<TormeTorFieldResponse>
)
