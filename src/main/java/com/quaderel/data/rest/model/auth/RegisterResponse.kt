/*
 * Result of registration: a success flag and, when present, a user summary.
 */
package com.quaderel.data.rest.model.auth

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.user.UserSummaryResponse

data class RegisterResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("user") val user: UserSummaryResponse?
)
