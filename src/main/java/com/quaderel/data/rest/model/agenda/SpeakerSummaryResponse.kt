package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

/**
 * A speaker as listed inside an agenda session (copy() is used to remap its id and component).
 */
data class SpeakerSummaryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("speaker_component_id") val speakerComponentId: Int,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("order") val order: Int,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("vip") val vip: Boolean,
    @SerializedName("position") val position: String?,
    @SerializedName("company") val company: String?,
    @SerializedName("picture") val picture: AttachmentResponse?
)
