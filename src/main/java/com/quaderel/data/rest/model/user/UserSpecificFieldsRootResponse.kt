/*
 * Gson model that pairs a user with their free-form specific fields.
 */
package com.quaderel.data.rest.model.user

import com.google.gson.annotations.SerializedName

/**
 * Keys and values are both strings, and the map and the user token may each be null.
 */
data class UserSpecificFieldsRootResponse(
    @SerializedName("user_identity_token") val userId: String?,
    @SerializedName("specific_fields") val specificFields: Map<String,String>?
)
