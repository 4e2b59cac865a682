package of

import com.quaderel.app.ui.global.notifications.NotificationUpdatePayload

/** Notification row payload: the new title. */
data class NotificationTitleChange(@JvmField val title: String?) : NotificationUpdatePayload()
