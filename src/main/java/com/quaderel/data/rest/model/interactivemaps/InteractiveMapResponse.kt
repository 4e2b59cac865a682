package com.quaderel.data.rest.model.interactivemaps

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

data class InteractiveMapResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("component_id") val componentId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("order") val order: Int,
    @SerializedName("image") val image: AttachmentResponse?,
    @SerializedName("svg") val svg: String?
)
