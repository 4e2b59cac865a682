package of

import com.quaderel.app.ui.global.notifications.NotificationUpdatePayload

/** Notification row payload: the new body. */
data class NotificationBodyChange(@JvmField val body: String?) : NotificationUpdatePayload()
