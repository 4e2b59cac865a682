package com.quaderel.domain.notifications

import com.google.gson.annotations.JsonAdapter

/**
 * Kind of a notification; [value] is the type string sent by the server (unknown strings map to
 * [UNKNOWN], in the answers as in the stored rows).
 */
@JsonAdapter(NotificationType.Adapter::class)
enum class NotificationType(val value: String) {
    EVENT("event"),
    BUSINESS_MATCHING("business_matching"), FEED_WALL("feed_wall"),
    FRIENDS("friends"),
    USER("user"), BOOKING("booking"), EXHIBITOR_UPDATE("exhibitor_update"),
    INBOX("inbox"),
    UNKNOWN("unknown");

    class Adapter : ServerValueAdapter<NotificationType>(values(), UNKNOWN, NotificationType::value)
}
