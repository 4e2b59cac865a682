/*
 * Sign-up request body.
 */
package com.quaderel.data.rest.model.auth

import com.google.gson.annotations.SerializedName

/**
 * A null additionalParams is left out of the JSON, because Gson skips null fields by default.
 */
data class RegisterRequestBody(
    @SerializedName("email") val email: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("password") val password: String,
    @SerializedName("additional_params") val additionalParams: AdditionalParams?
)
