/*
 * Check-out request body; the check-in point may be null.
 */
package com.quaderel.data.rest.model.admin.body

import com.google.gson.annotations.SerializedName

data class CheckOutUserRequestBody(
    @SerializedName("check_in_point") val checkInPoint: String?
)
