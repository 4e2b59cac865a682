package com.quaderel.data.rest.model.notification

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.event.EventDisplayDataResponse
import com.quaderel.domain.notifications.NotificationSubtype
import com.quaderel.domain.notifications.NotificationType

/**
 * One notification of the current user.
 */
data class NotificationResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("target_id") val targetId: Int?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("message") val message: String,
    @SerializedName("title") val title: String,
    @SerializedName("dl") val dl: String?,
    @SerializedName("notify_type") val notifyType: NotificationType,
    @SerializedName("notify_subtype") val notifySubtype: NotificationSubtype,
    @SerializedName("target_type") val targetType: String?,
    @SerializedName("read_at") val readAt: String?,
    @SerializedName("event") val eventDisplayData: EventDisplayDataResponse?
)
