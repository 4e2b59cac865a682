package com.quaderel.domain.notifications

import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import java.io.Serializable

/**
 * A notification shown in the notifications list and passed to the details screen as a
 * navigation argument (hence Serializable). Built from the database row (positional) and from the
 * REST response (named arguments).
 */
class NotificationDomainModel(
    id: Long,
    notifyType: NotificationType,
    notifySubtype: NotificationSubtype,
    title: String,
    targetId: Int?,
    message: String,
    imageUrl: String?,
    destinationUrl: String?,
    params: String? = null,
    actionId: Int? = null,
    createdAt: Long,
    eventDisplayData: EventDisplayDataDomainModel?,
    targetType: String? = null,
    readAt: Long? = null,
    expiresAt: Long? = null
) : Serializable {

    @JvmField val id: Long = id
    @JvmField val type: NotificationType = notifyType
    @JvmField val subtype: NotificationSubtype = notifySubtype
    @JvmField val title: String = title
    /** Id of the target (component) the notification points at. */
    @JvmField val targetId: Int? = targetId
    @JvmField val body: String = message
    @JvmField val image: String? = imageUrl
    /** Deep link opened from the notification. */
    @JvmField val url: String? = destinationUrl
    @JvmField val params: String? = params
    @JvmField val actionId: Int? = actionId
    @JvmField val sentAt: Long = createdAt
    @JvmField val eventData: EventDisplayDataDomainModel? = eventDisplayData
    @JvmField val targetType: String? = targetType
    @JvmField val readAt: Long? = readAt
    @JvmField val expiresAt: Long? = expiresAt

    val componentId: Int? get() = targetId
    val message: String get() = body
    val imageUrl: String? get() = image
    val destinationUrl: String? get() = url
    val createdAt: Long get() = sentAt
    val eventDisplayData: EventDisplayDataDomainModel? get() = eventData
    /** The body, the time and the deep link under the names the details screen reads. */
    val description: String get() = body
    val timestamp: Long get() = sentAt
    val link: String? get() = url

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationDomainModel) return false
        return id == other.id && type == other.type && subtype == other.subtype &&
            title == other.title && targetId == other.targetId && body == other.body &&
            image == other.image && url == other.url && params == other.params &&
            actionId == other.actionId && sentAt == other.sentAt && eventData == other.eventData &&
            targetType == other.targetType && readAt == other.readAt && expiresAt == other.expiresAt
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + sentAt.hashCode()
        return result
    }

    override fun toString(): String =
        "NotificationDomainModel(id=$id, type=$type, subtype=$subtype, title=$title, targetId=$targetId, " +
            "body=$body, image=$image, url=$url, sentAt=$sentAt, readAt=$readAt, expiresAt=$expiresAt)"
}
