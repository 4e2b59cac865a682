/*
 * Extra registration data, sent inside RegisterRequestBody.additional_params.
 */
package com.quaderel.data.rest.model.auth

import com.google.gson.annotations.SerializedName

data class AdditionalParams(
    @SerializedName("event_id") val eventId: Int
)
