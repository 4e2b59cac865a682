/*
 * Minimal answer with only a success flag, which reads false when absent.
 */
package com.quaderel.data.rest.model.auth

import com.google.gson.annotations.SerializedName

data class IsSuccessResponse(
    @SerializedName("success") val success: Boolean
)
