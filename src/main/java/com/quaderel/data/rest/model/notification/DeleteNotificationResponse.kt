package com.quaderel.data.rest.model.notification

import com.google.gson.annotations.SerializedName

/**
 * Answer of DELETE notifications/{notification_id}.
 */
data class DeleteNotificationResponse(
    @SerializedName("success") val success: Boolean
)
