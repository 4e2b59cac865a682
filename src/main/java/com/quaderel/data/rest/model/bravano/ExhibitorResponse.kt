/*
 * One exhibitor of an event component, also nested in InteractiveMapLocationResponse.exhibitors.
 * It groups identity fields (id, uuid, order, vip), descriptive texts, contact data with a phone
 * country code, and social profile links. It also carries two pictures, tags and optional contact
 * persons.
 */
package com.quaderel.data.rest.model.bravano

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.tag.TagResponse

/**
 * Only id, eventComponentId, vip, order, the two forLogged flags and tags are non-null, and every
 * string is nullable. soldOut and contactPersons are nullable too, so a missing key stays null
 * rather than becoming false or an empty list.
 */
data class ExhibitorResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("event_component_id") val eventComponentId: Int,
    @SerializedName("vip") val vip: Boolean,
    @SerializedName("order") val order: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("subname") val subname: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("for_logged_contact") val forLoggedContact: Boolean,
    @SerializedName("phone_country_code") val phoneCountryCode: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("www") val www: String?,
    @SerializedName("for_logged_social_media") val forLoggedSocialMedia: Boolean,
    @SerializedName("facebook_profile") val facebookProfile: String?,
    @SerializedName("twitter_profile") val twitterProfile: String?,
    @SerializedName("google_profile") val googleProfile: String?,
    @SerializedName("linked_profile") val linkedProfile: String?,
    @SerializedName("youtube_url") val youtubeUrl: String?,
    @SerializedName("instagram_url") val instagramUrl: String?,
    @SerializedName("picture") val picture: AttachmentResponse?,
    @SerializedName("vip_picture") val vipPicture: AttachmentResponse?,
    @SerializedName("tags") val tags: List<TagResponse>,
    @SerializedName("video_call_url") val videoCallUrl: String?,
    @SerializedName("promotion_video_url") val promotionVideoUrl: String?,
    @SerializedName("sold_out") val soldOut: Boolean?,
    @SerializedName("contact_persons") val contactPersons: List<ExhibitorContactPersonResponse>?
)
