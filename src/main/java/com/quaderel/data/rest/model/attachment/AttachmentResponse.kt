/*
 * A file reference: its full URL, optional thumbnail URLs tagged 200 and 750, and a required meta
 * object.
 */
package com.quaderel.data.rest.model.attachment

import com.google.gson.annotations.SerializedName

data class AttachmentResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("file_url") val fileUrl: String,
    @SerializedName("thumbnail_200_url") val thumbnail200Url: String?,
    @SerializedName("thumbnail_750_url") val thumbnail750Url: String?,
    @SerializedName("meta") val meta: AttachmentMetaResponse
)
