/*
 * Wraps one page of notifications, read from the key data, with pagination details under the key
 * meta.
 */
package com.quaderel.data.rest.model.notification

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.common.PaginationMetaResponse

/**
 * meta is nullable, but the notifications list is not.
 */
data class NotificationsResponse(
    @SerializedName("data") val notifications: List<NotificationResponse>,
    @SerializedName("meta") val meta: PaginationMetaResponse?
)
