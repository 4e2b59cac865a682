package of

import com.quaderel.app.ui.global.notifications.NotificationUpdatePayload

/** Notification row payload: the new expiry (epoch millis), null when it never expires. */
data class NotificationExpiryChange(@JvmField val expiry: Long?) : NotificationUpdatePayload()
