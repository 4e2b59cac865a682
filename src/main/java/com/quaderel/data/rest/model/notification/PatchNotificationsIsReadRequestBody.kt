/*
 * Sends a list of integer notification ids under the key notifications.
 */
package com.quaderel.data.rest.model.notification

import com.google.gson.annotations.SerializedName

data class PatchNotificationsIsReadRequestBody(
    @SerializedName("notifications") val notificationIds: List<Int>
)
