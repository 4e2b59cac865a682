/*
 * Gson model of a user's full profile: the summary fields plus contact details, social links and
 * an external identifier.
 */
package com.quaderel.data.rest.model.user

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.pelravan.PelraVanFilterTagResponse
import com.quaderel.data.rest.model.tag.ProfileTagResponse

/**
 * The first nine properties match UserSummaryResponse key for key, so both read the same JSON for
 * those fields. tags is non-null, while pelraVanFilterTags, read from
 * business_matching_filter_tags, is nullable. showContactDetails is a nullable Boolean, so it has
 * three states: true, false or absent.
 */
data class UserResponse(
    @SerializedName("user_identity_token") val id: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("qr_code") val qrCode: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("tags") val tags: List<ProfileTagResponse>,
    @SerializedName("business_matching_filter_tags") val pelraVanFilterTags: List<PelraVanFilterTagResponse>?,
    @SerializedName("picture") val picture: AttachmentResponse?,
    @SerializedName("email") val email: String?,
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
    @SerializedName("show_contact_details") val showContactDetails: Boolean?,
    @SerializedName("external_uuid") val externalUuid: String?
)
