package notificationparams

/** One page of notifications: page is the timestamp cursor sent to the API (null: the first page). */
data class NotificationsPageParams(@JvmField val page: Long?)
