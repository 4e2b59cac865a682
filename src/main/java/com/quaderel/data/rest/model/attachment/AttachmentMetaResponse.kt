/*
 * Metadata object nested in AttachmentResponse.meta.
 */
package com.quaderel.data.rest.model.attachment

import com.google.gson.annotations.SerializedName

/**
 * contentType is nullable, and numeric keys missing from the JSON stay 0.
 */
data class AttachmentMetaResponse(
    @SerializedName("content_type") val contentType: String?,
    @SerializedName("height") val height: Int,
    @SerializedName("width") val width: Int,
    @SerializedName("size") val size: Double
)
