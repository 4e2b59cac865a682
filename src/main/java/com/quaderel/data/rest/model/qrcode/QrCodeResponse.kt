package com.quaderel.data.rest.model.qrcode

import com.google.gson.annotations.SerializedName

/**
 * Answer of a user-group QR code scan.
 */
data class QrCodeResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?
)
