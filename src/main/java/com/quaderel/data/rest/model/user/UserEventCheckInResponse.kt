/*
 * Gson model of one attendee in an event's check-in list, with their tags and whether they are
 * checked in.
 */
package com.quaderel.data.rest.model.user

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse
import com.quaderel.data.rest.model.tag.ProfileTagResponse

/**
 * checkedIn and both tag lists are non-null. tags and groupTags share the ProfileTagResponse
 * shape, and userTicketName may be absent.
 */
data class UserEventCheckInResponse(
    @SerializedName("user_identity_token") val id: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("qr_code") val qrCode: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("picture") val picture: AttachmentResponse?,
    @SerializedName("tags") val tags: List<ProfileTagResponse>,
    @SerializedName("group_tags") val groupTags: List<ProfileTagResponse>,
    @SerializedName("user_ticket_name") val userTicketName: String?,
    @SerializedName("checked_in") val checkedIn: Boolean
)
