/*
 * Reads only the boolean success flag from the answer.
 */
package com.quaderel.data.rest.model.notification

import com.google.gson.annotations.SerializedName

data class PatchNotificationsResponse(
    @SerializedName("success") val success: Boolean
)
