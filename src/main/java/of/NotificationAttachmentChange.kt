package of

import com.quaderel.app.ui.global.notifications.NotificationUpdatePayload

/** Notification row payload: the new image URL, null when there is none. */
data class NotificationAttachmentChange(@JvmField val attachmentUrl: String?) : NotificationUpdatePayload()
