package of

import com.quaderel.app.ui.global.notifications.NotificationUpdatePayload

/** Notification row payload: the new sent time (epoch millis). */
data class NotificationTimeChange(@JvmField val time: Long) : NotificationUpdatePayload()
