package com.quaderel.data.rest.model.partners

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.bravano.ExhibitorContactPersonResponse

/**
 * A partner category of a partners component with its partners.
 */
data class PartnersCategoryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("event_component_id") val partnersComponentId: Int,
    @SerializedName("level") val level: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("name") val name: String,
    @SerializedName("partners") val partners: List<PartnerResponse>
)

/**
 * A partner, shaped like a row of the partners table, with its contact persons (shaped as an
 * exhibitor's).
 */
data class PartnerResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("subname") val subname: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("for_logged_contact") val forLoggedContact: Boolean,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("www") val www: String?,
    @SerializedName("for_logged_social_media") val forLoggedSocialMedia: Boolean,
    @SerializedName("facebook_profile") val facebookProfile: String?,
    @SerializedName("twitter_profile") val twitterProfile: String?,
    @SerializedName("google_profile") val googleProfile: String?,
    @SerializedName("linked_profile") val linkedProfile: String?,
    @SerializedName("youtube_profile") val youtubeProfile: String?,
    @SerializedName("instagram_profile") val instagramProfile: String?,
    @SerializedName("picture") val picture: AttachmentResponse?,
    @SerializedName("contact_persons") val contactPersons: List<ExhibitorContactPersonResponse>?
)
