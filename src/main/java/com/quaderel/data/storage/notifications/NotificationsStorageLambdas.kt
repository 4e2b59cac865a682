package com.quaderel.data.storage.notifications

import app.notifications.model.NotificationDomainModel2
import com.quaderel.domain.notifications.NotificationDomainModel
import io.reactivex.Single
import notificationparams.NotificationsPageParams
import notificationspage.NotificationsPage
import ri.EventLogo
import zi.Event

// Kotlin lambdas of NotificationsStorage under the names javac gave them; NotificationMapper hands
// them to Rx.

/** Page size of RestApiManager.getNotifications. */
private const val NOTIFICATIONS_PAGE_SIZE = 40

/** The notifications row (with its embedded event and logo) for a notification from the API. */
private fun NotificationDomainModel.toRow() = NotificationDomainModel2(
    id.toInt(), readAt, type.value, subtype.value, targetType, targetId, url, image, title, body, sentAt,
    eventData?.let { event ->
        Event(
            event.id, event.appId, event.title, event.placeAddress, event.startDate, event.endDate,
            event.image?.let { EventLogo(it.id, it.url, it.thumbnailUrl, it.highResUrl, it.contentType, it.height, it.width, it.size) },
            event.timezone, event.entranceWithTicket
        )
    }
)

/** Once the API has deleted it, the local row goes too. */
class `NotificationsStorage$deleteNotification$1`(
    private val storage: NotificationsStorage,
    private val notificationId: Int
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            storage.notificationDao.deleteById(notificationId)
        }
    }
}

/** Stores the loaded page; rows already stored are kept (INSERT OR IGNORE). */
class `NotificationsStorage$loadNotificationsPage$1`(
    private val storage: NotificationsStorage,
    private val params: NotificationsPageParams
) : (List<NotificationDomainModel>) -> Unit {
    override fun invoke(notifications: List<NotificationDomainModel>) {
        storage.notificationDao.insertAll(notifications.map { it.toRow() })
    }
}

/** The loaded page, and whether another may follow: only a full page can have one. */
class `NotificationsStorage$loadNotificationsPage$2` : (List<NotificationDomainModel>) -> NotificationsPage {
    override fun invoke(notifications: List<NotificationDomainModel>) =
        NotificationsPage(notifications, notifications.size >= NOTIFICATIONS_PAGE_SIZE)
}

/** Sends the unread ids to the API and passes them on; no ids, no request. */
class `NotificationsStorage$updateIsReadStatus$1`(
    private val storage: NotificationsStorage
) : (List<Int>) -> Single<List<Int>> {
    override fun invoke(ids: List<Int>): Single<List<Int>> =
        if (ids.isEmpty()) Single.just(ids)
        else storage.restService.updateNotificationsIsReadStatus(ids).map { ids }
}

/** Marks the sent ids read locally, at the current time. */
class `NotificationsStorage$updateIsReadStatus$2`(
    private val storage: NotificationsStorage
) : (List<Int>) -> Unit {
    override fun invoke(ids: List<Int>) {
        if (ids.isNotEmpty()) {
            storage.notificationDao.markAsRead(ids, System.currentTimeMillis())
        }
    }
}

/** Loads what changed since the newest stored notification and stores it. */
class `NotificationsStorage$updateNotifications$1`(
    private val storage: NotificationsStorage
) : (Long) -> Single<List<NotificationDomainModel>> {
    override fun invoke(newestTimestamp: Long): Single<List<NotificationDomainModel>> =
        storage.restService.getUpdatedNotifications(null, newestTimestamp)
            .map {
                @Suppress("UNCHECKED_CAST")
                val notifications = it as List<NotificationDomainModel>
                storage.notificationDao.insertAll(notifications.map { n -> n.toRow() })
                notifications
            }
}
