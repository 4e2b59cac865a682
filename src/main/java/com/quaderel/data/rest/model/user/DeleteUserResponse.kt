package com.quaderel.data.rest.model.user

import com.google.gson.annotations.SerializedName

/**
 * Answer of DELETE user.
 */
data class DeleteUserResponse(
    @SerializedName("success") val success: Boolean
)
