package com.quaderel.data.rest.model.jalvetec

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

/**
 * An audio-visual category with its items.
 */
data class JalveTecCategoryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("event_component_id") val componentId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("order") val order: Int,
    @SerializedName("audio_visuals") val audioVisuals: List<AudioVisualResponse>
)

/**
 * One audio-visual item; type is an AudioVisualType value.
 */
data class AudioVisualResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: String,
    @SerializedName("link_url") val linkUrl: String?,
    @SerializedName("attachment") val attachment: AttachmentResponse?,
    @SerializedName("order") val order: Int
)
