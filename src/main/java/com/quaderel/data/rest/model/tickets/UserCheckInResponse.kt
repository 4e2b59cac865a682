/*
 * One check-in record with its created and updated timestamps kept as raw strings.
 */
package com.quaderel.data.rest.model.tickets

import com.google.gson.annotations.SerializedName

data class UserCheckInResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String
)
