package com.quaderel.app.firebase

/**
 * A received push notification as shown by PushNotificationHelper. Without an in-app
 * [deepLink] the notification opens "notifications/<notificationId>".
 */
data class PushNotificationUIModel(
    val title: String?,
    val message: String?,
    val notificationId: Int?,
    val deepLink: String,
    val hasDeepLink: Boolean = deepLink.isNotBlank()
)
