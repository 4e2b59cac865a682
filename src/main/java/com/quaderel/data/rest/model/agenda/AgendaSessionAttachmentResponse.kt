package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

/**
 * A file attached to an agenda session; mapped by RestModelMapper.toAgendaSessionAttachment.
 */
data class AgendaSessionAttachmentResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("file_name") val fileName: String?,
    @SerializedName("file_url") val fileUrl: String?,
    @SerializedName("meta") val meta: AgendaSessionAttachmentMetaResponse
)

/**
 * Content type and size of a session attachment.
 */
data class AgendaSessionAttachmentMetaResponse(
    @SerializedName("content_type") val contentType: String?,
    @SerializedName("size") val size: Double
)
